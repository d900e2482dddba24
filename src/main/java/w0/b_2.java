package w0;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** BRVAH's OnItemChildClickListener. */
public interface b_2 extends OnItemChildClickListener {
}
