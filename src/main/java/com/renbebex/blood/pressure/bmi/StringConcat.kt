package com.renbebex.blood.pressure.bmi

/** String.concat, as the screens of this package call it. */
internal fun String.concat(str: String): String = this + str
