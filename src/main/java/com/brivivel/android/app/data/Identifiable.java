package com.brivivel.android.app.data;

/**
 * Anything with a server-side id; streamers, adapters and favorites match items by this id.
 */
public interface Identifiable {
    /**
     * Two items with equal ids count as the same item when matched.
     */
    String getId();
}
