// Stand-in for Glide's CustomTarget (obfuscated com.bumptech.glide.g.a.e_2): onResourceReady and its
// obfuscated name a(resource, transition) both receive the loaded resource (the first passes it to
// the second), c(errorDrawable) is told of a failed load, a(placeholder) of a cleared one.
package com.bumptech.glide.g.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class e_2<Z> {

    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        a(resource, transition);
    }

    public void a(Z resource, Transition<? super Z> transition) {
    }

    public abstract void a(Drawable placeholder);

    public void c(Drawable errorDrawable) {
    }
}
