package com.jalronor.model;

import com.base.model.Pager;

/**
 * One page of the comments of a post.
 */
public class CommentPager extends Pager<Comment> {
}
