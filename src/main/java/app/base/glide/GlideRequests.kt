package app.base.glide

/**
 * The request manager AppUtils loads images with; Glide's own RequestManager.
 */
typealias GlideRequests = com.bumptech.glide.RequestManager
