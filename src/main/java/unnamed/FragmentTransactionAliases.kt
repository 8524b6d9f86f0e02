package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

/**
 * The name the screens use for fragment-ktx's commit: the body's operations run in one transaction
 * that is committed (not allowing state loss), as the sibling tab hosts (AnalysisTabsFragment) do
 * with commit for the same add/hide/show steps.
 */
inline fun FragmentManager.createTransaction(body: FragmentTransaction.() -> Unit) {
    commit(body = body)
}
