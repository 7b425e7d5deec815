// Stand-in for Glide's ImageHeaderParser: only its ImageType, which the image-type probes return.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }
}
