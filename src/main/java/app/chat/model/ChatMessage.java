package app.chat.model;

/**
 * One chat message. An image or audio message carries its stored path ("uploads/...");
 * uploadProgress stays -1 unless an upload is in flight.
 */
public final class ChatMessage {
    public final int chatId;
    public final int senderId;
    public final String content;
    public final String timestamp;
    public int adminId;
    public String imagePath;
    public String audioPath;
    public boolean isAudio;
    public int uploadProgress = -1;

    public ChatMessage(int chatId, int senderId, String content, String timestamp) {
        this.chatId = chatId;
        this.senderId = senderId;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getText() {
        return content;
    }
}
