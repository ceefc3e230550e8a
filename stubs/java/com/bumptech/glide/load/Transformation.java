// Stand-in for Glide's Transformation: changes a loaded resource for a target of the given size
// (0 when the size is not known).
package com.bumptech.glide.load;

public interface Transformation<T> {
    T transform(T resource, int outWidth, int outHeight);
}
