/*
 * Sets a progress button's loading-state text resource and white progress colour.
 */
package com.zaltaria.s3spg.ui.laporan.stock

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams
import com.zaltaria.s3spg.R

/**
 * Passable wherever a ProgressParams configuration lambda is expected.
 */
internal object ShowProgressLoginParams : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        params.apply {
            buttonTextRes = R.string.simpan
            progressColor = Color.WHITE
        }
    }
}
