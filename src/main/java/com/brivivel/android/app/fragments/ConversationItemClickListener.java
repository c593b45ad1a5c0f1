/*
 * Ties one Message to a click listener, so a click on a row sends that message and the clicked
 * view to the ConversationsAdapter's emitClick. Each instance holds one adapter and one message,
 * both fixed when it is created.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class ConversationItemClickListener implements android.view.View.OnClickListener {
    private final ConverstationsFragment.ConversationsAdapter adapter;
    private final com.brivivel.android.app.model.chat.Message message;

    private ConversationItemClickListener(ConverstationsFragment.ConversationsAdapter conversationsAdapter, com.brivivel.android.app.model.chat.Message message) {
        this.adapter = conversationsAdapter;
        this.message = message;
    }

    public static android.view.View.OnClickListener create(ConverstationsFragment.ConversationsAdapter conversationsAdapter, com.brivivel.android.app.model.chat.Message message) {
        return new ConversationItemClickListener(conversationsAdapter, message);
    }

    @Override
    public void onClick(android.view.View view) {
        // The message captured at creation is the one sent, not one looked up at click time. A
        // reused view keeps reporting the message it was bound with until a new listener is set on
        // it.
        this.adapter.emitClick(this.message, view);
    }
}
