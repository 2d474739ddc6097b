package app.chat.model;

/**
 * A support chat category as the chat server lists it.
 */
public final class CategoryItem {
    public final String name;
    public final int id;
    public final String description;

    public CategoryItem(String name, int id, String description) {
        this.name = name;
        this.id = id;
        this.description = description;
    }
}
