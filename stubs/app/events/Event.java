// Stands in for the component runtime's Event (compile level).
package app.events;

public final class Event {
}
