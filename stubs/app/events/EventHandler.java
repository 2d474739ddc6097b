// Stands in for the component runtime's EventHandler (compile level).
package app.events;

public interface EventHandler {
    void handle(Event event);
}
