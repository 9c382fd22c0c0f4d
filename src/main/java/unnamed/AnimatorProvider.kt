/*
 * Interface that returns an array of Animator objects for a given View.
 */
package unnamed

import android.animation.Animator
import android.view.View

interface AnimatorProvider {
    fun animators(view: View): Array<Animator>
}
