package com.jalronor.model;

import com.base.model.Pager;

/**
 * One page of timeline posts.
 */
public class TimelinePager extends Pager<Timeline> {
}
