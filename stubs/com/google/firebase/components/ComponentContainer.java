// Stands in for Firebase's ComponentContainer (compile level).
package com.google.firebase.components;

public interface ComponentContainer {
}
