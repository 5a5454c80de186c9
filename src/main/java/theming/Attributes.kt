package theming

import android.content.Context
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

/** The colour that the theme gives the attribute. */
fun Context.attr(@AttrRes attrRes: Int): Int = MaterialColors.getColor(this, attrRes, javaClass.simpleName)
