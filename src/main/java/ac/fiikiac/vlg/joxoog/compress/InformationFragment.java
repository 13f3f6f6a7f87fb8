/*
 * Fragment that shows a vertical list backed by an InformationAdapter. onCreateView inflates the
 * layout and finds the RecyclerView. onViewCreated then builds the adapter, attaches it with a
 * vertical LinearLayoutManager and asks it to refresh. That order matters because initData uses
 * the rvInformation field that initView sets.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allmaster.clean.R;

public class InformationFragment extends Fragment {

    /**
     * Set in initView; it is null until onCreateView has run.
     */
    public RecyclerView rvInformation;

    /**
     * Created fresh each time the view is created, in initData.
     */
    public InformationAdapter adapter;

    private void initView(View view) {
        rvInformation = view.findViewById(R.id.rv_information);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.acl_zaavr, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has returned, so rvInformation is already assigned when
        // initData uses it.
        initData();
    }

    private void initData() {
        adapter = new InformationAdapter();
        // reverseLayout is false, so items run from top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        rvInformation.setLayoutManager(manager);
        rvInformation.setAdapter(adapter);
        // refresh is called only after setAdapter, so the list is already attached when the
        // adapter's data is refreshed.
        adapter.refresh();
    }

    public void idleWaitA() {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void idleWaitB() {
        for (int i = 0; i < 34; i++) {
        }
    }

    public void idleWaitC() {
        for (int i = 0; i < 97; i++) {
        }
    }

    public void idleWaitD() {
        for (int i = 0; i < 79; i++) {
        }
    }

    public void idleWaitE() {
        for (int i = 0; i < 51; i++) {
        }
    }
}
