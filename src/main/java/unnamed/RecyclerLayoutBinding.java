/*
 * View binding holding a ConstraintLayout root and a RecyclerView; getRoot hands back the
 * ConstraintLayout as the binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding
    implements ViewBinding
{

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public RecyclerLayoutBinding(ConstraintLayout constraintlayout, RecyclerView recyclerview)
    {
        rootView = constraintlayout;
        recyclerView = recyclerview;
    }

    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
