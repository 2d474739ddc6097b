// Stands in for Firebase's ComponentFactory (compile level).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
