/*
 * Holds one chat entry with a name, message text and int type, all fixed by the constructor
 * because there are no setters.
 */
package com.zalronix.zybuilder.httpbean;

public class ChatItemBeen {
    String chatName;
    String chatMessage;
    int chatType;

    public ChatItemBeen(int type, String chatName, String chatMessage) {
        this.chatName = chatName;
        this.chatMessage = chatMessage;
        this.chatType = type;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public int getChatType() {
        return chatType;
    }

}
