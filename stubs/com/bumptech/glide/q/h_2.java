/* Stand-in for the image loader's RequestOptions: a plain set of request options. */
package com.bumptech.glide.q;

public class h_2 extends a<h_2> {
}
