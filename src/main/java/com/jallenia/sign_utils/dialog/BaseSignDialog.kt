package com.jallenia.sign_utils.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** The sign-in dialogs' base: a DialogFragment showing [layoutId] over a dimmed screen; subclasses wire it in bindView. */
open class BaseSignDialog(private val layoutId: Int) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        // Subclasses wire their views here, before the view is attached or shown.
        bindView(view)
        return view
    }

    open fun bindView(viewLayout: View) {}

    /** Whether back and a tap outside close the dialog. */
    fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /**
     * The dialog's window exists by onStart, which is why its look is set here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window lets the layout's own background and corners show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width; the height wraps the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
