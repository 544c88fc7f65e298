/*
 * Comment with its author, star rating and body text, where replies nest as childs of the same
 * type, so a thread forms a tree.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class CommentEntity {
    public boolean isFloated;
    public long create_time;
    public String id;
    public String content;
    public int star;
    public List<CommentEntity> childs;
    public User user;

    public static class User {
        public String uid;
        public String real_name;
        public String avatar;
    }
}
