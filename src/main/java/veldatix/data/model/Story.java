/*
 * Groups one user's story items with their name, avatar and seen flag.
 */
package veldatix.data.model;

import java.util.List;

public class Story {
    public String id;
    public String userName;
    public String userAvatar;
    public boolean seen;
    public List<StoryList> list;
}
