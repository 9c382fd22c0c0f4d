package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_webview.xml, in the shape the data-binding compiler generates. */
public class ActivityWebviewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ActivityWebviewBinding(DataBindingComponent component, View root) {
        // A size of 6 covers slot 0 and the five ids at slots 1 to 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        progressBar = (ProgressBar) bindings[4];
        // webView must be an android.webkit.WebView or a subclass for this cast to succeed.
        webView = (WebView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
