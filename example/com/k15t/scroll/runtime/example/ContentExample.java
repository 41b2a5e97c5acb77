/*
 * Builds a small in-memory repository of three pages and a blog post, then reads it back through
 * the content API: the page tree from the home page down, the view body of one page and the titles
 * that a text search finds.
 */
package com.k15t.scroll.runtime.example;

import com.k15t.scroll.runtime.api.content.repository.Content;
import com.k15t.scroll.runtime.api.content.repository.ContentMode;
import com.k15t.scroll.runtime.api.content.search.SearchRequest;
import com.k15t.scroll.runtime.stub.MemoryAttachment;
import com.k15t.scroll.runtime.stub.MemoryContent;
import com.k15t.scroll.runtime.stub.MemoryRepository;

/**
 * Reads a small repository of the in-memory stand-in through the content API.
 */
public class ContentExample {

    public static void main(String[] args) throws Exception {
        MemoryRepository repository = new MemoryRepository("DOCS", "Documentation");
        MemoryContent home = repository.add(Content.Type.PAGE, "Home", null);
        MemoryContent setup = repository.add(Content.Type.PAGE, "Setup", home);
        setup.bodies.put(ContentMode.VIEW, "Run the installer.");
        setup.labels.add("install");
        setup.attachments.add(new MemoryAttachment("installer.zip", "/download/installer.zip"));
        repository.add(Content.Type.PAGE, "Usage", home).bodies.put(ContentMode.STORAGE, "<p>After the install</p>");
        repository.add(Content.Type.BLOG_POST, "Installer news", null);

        // The home page is the first top-level page added, so this prints Home /DOCS/1, then,
        // indented, Setup /DOCS/2 [install] and Usage /DOCS/3; the blog post has no parent and is
        // never reached.
        print(repository.getHomePage(), "");
        System.out.println("Setup: " + repository.getPage("Setup").getContent());
        // The search looks only at titles and stored bodies, so "install" finds Usage and
        // Installer news but not Setup, which matches only through its view body and its label.
        for (Content found : repository.search(new SearchRequest("install")).getResults()) {
            System.out.println("Found: " + found.getTitle());
        }
    }

    private static void print(Content content, String indent) {
        System.out.println(indent + content.getTitle() + " " + content.getUrl() + " " + content.getLabels());
        for (Content child : content.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
