/* Stand-in for the image loader's RequestOptions: a plain set of request options. */
package com.bumptech.glide.request;

/**
 * No static factories such as diskCacheStrategyOf here, unlike Glide.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
