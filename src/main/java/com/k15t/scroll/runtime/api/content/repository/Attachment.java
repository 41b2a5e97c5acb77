package com.k15t.scroll.runtime.api.content.repository;

/**
 * A file attached to a {@link Content}.
 *
 * @see Content#getAttachments()
 */
public interface Attachment {

    /**
     * This is the file name of this attachment.
     */
    String getFileName();

    /**
     * This returns the URL at which this attachment is served.
     */
    String getUrl();
}
