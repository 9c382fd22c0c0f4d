package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.

/** Stand-in for databinding-runtime (not served here): the per-binding component, unused here. */
public interface DataBindingComponent {}
