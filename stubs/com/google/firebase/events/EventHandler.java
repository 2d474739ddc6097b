// Stands in for Firebase's EventHandler (compile level).
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
