/*
 * Holds one display record: ids, title, up to six image strings, a send flag and two date strings.
 */
package com.zaltaria.s3spg.model

import java.util.Calendar

data class TransDisplay(
    var displayId: String?,
    var displayServerId: String?,
    var outletId: String?,
    var judul: String?,
    var spgId: String?,
    var image1: String?,
    var image2: String?,
    var image3: String?,
    var image4: String?,
    var image5: String?,
    var image6: String?,
    var statusKirim: Boolean?,
    var tglSukses: String?,
    var tglDibuat: String?
) {
    /**
     * Builds an unsent record from images alone: ids and title stay null, statusKirim is false and
     * tglDibuat is the current time as Date.toString() text.
     */
    constructor(
        img1: String?,
        img2: String?,
        img3: String?,
        img4: String?,
        img5: String?,
        img6: String?
    ) : this(
        null,
        null,
        null,
        null,
        null,
        img1,
        img2,
        img3,
        img4,
        img5,
        img6,
        false,
        null,
        Calendar.getInstance().time.toString()
    )
}
