// Stands in for Firebase's Provider (compile level).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
