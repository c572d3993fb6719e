/*
 * Looks up each view that ChatListActivity uses by its layout id and stores it in the matching
 * public field; ButterKnife.bind creates this class from the activity's onCreate. Each lookup
 * fails at once, with the quoted field name in its message, if the layout lacks that id or the
 * view has another type.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnerel.videocallchatlivead.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    // Only these six view fields are bound here; the adapter, store and lists are set by the
    // activity itself.
    target.fakeCallList = Utils.findRequiredViewAsType(source, R.id.fakeCallList, "field 'fakeCallList'", ListView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.etxSearch = Utils.findRequiredViewAsType(source, R.id.etxSearch, "field 'etxSearch'", EditText.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.headerName, "field 'headerName'", TextView.class);
    target.txtMember = Utils.findRequiredViewAsType(source, R.id.txtMember, "field 'txtMember'", TextView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
