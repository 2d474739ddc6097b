// Stands in for Firebase's Event (compile level).
package com.google.firebase.events;

public final class Event {
}
