/*
 * Stand-in for the host wiki, which cannot run here: an attachment held in memory.
 */
package com.k15t.scroll.runtime.stub;

import com.k15t.scroll.runtime.api.content.repository.Attachment;

/**
 * An attachment with the file name and URL that it is given.
 */
public record MemoryAttachment(String fileName, String url) implements Attachment {

    @Override public String getFileName() { return fileName; }
    @Override public String getUrl() { return url; }
}
