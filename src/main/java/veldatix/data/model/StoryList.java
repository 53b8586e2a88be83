/*
 * Describes one image or video story item with its source, optional link, preview, duration and
 * timestamp; the constructor sets only the type and source.
 */
package veldatix.data.model;

public class StoryList {
    public String id;
    public String src;
    public String link;
    public String linkText;
    public boolean isVideo;
    public String preview;
    public boolean seen;
    public int duration;
    public long timestamp;

    public StoryList(boolean isVideo, String src) {
        this.isVideo = isVideo;
        this.src = src;
    }
}
