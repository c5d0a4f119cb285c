/*
 * Declares the binding for the community search-result fragment layout, exposing its empty/loading
 * view and its recycler view as final fields that the constructor sets once. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. Each overload without a component argument calls its sibling with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that the library picks for the
 * layout supplies the binding logic.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentSearchResultCommunityBinding extends ViewDataBinding{

    @NonNull
    public final EmptyLoadingView emptyLoadingView;
    @NonNull
    public final LinearRecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding as the count of observed field slots.
     */
    public FragmentSearchResultCommunityBinding(Object component,View view,int localFieldCount,EmptyLoadingView emptyLoadingView,LinearRecyclerView recyclerView){
        super(component,view,localFieldCount);
        this.emptyLoadingView=emptyLoadingView;
        this.recyclerView=recyclerView;
    }

    @NonNull
    public static FragmentSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        // attachToRoot follows LayoutInflater: when true the new view is added to root, and when
        // false root only supplies layout parameters.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        return ((FragmentSearchResultCommunityBinding)ViewDataBinding.inflateInternal(inflater,R.layout.fragment_searchresult_community,root,attachToRoot,component));
    }

    @NonNull
    public static FragmentSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultCommunityBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // With a null parent and attachToRoot false, the returned root view is detached and has no
        // parent layout parameters.
        return ((FragmentSearchResultCommunityBinding)ViewDataBinding.inflateInternal(inflater,R.layout.fragment_searchresult_community,null,false,component));
    }

    public static FragmentSearchResultCommunityBinding bind(@NonNull View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultCommunityBinding bind(@NonNull View view,@Nullable Object component){
        // The layout id tells the library which binding class to build for the view, and the cast
        // assumes that class is a subclass of this one.
        return (FragmentSearchResultCommunityBinding)ViewDataBinding.bind(component,view,R.layout.fragment_searchresult_community);
    }
}
