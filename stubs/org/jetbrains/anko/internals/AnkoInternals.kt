/*
 * Stand-in for Anko's AnkoInternals (not served by any registry): only the member this app calls,
 * which starts the activity with the pairs as its extras.
 */
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import java.io.Serializable

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<*>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        // Unlike Anko, non-Serializable extras such as Parcelables throw ClassCastException here.
        params.forEach { (key, value) ->
            if (value is String) intent.putExtra(key, value) else intent.putExtra(key, value as Serializable?)
        }
        ctx.startActivity(intent)
    }
}
