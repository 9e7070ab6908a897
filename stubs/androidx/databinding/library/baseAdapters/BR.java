// Stands in for the BR class that the data-binding compiler generates for the library package
// androidx.databinding.library.baseAdapters; only the id the code reads (_all, as in com.sylelor.team.BR).
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
