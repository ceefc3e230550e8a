// Stand-in for Glide's Transition: the animation that a resource arrives with; the stand-in has none.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
