// Stand-in for the GlideOptions that Glide's annotation processor makes: Glide's RequestOptions under the framework's name.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.request.RequestOptions;

public class GlideOptions extends RequestOptions {
}
