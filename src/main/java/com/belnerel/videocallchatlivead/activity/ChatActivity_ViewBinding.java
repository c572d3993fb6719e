/*
 * Connects ChatActivity's view fields to the views under the given root and sends clicks on the
 * send, back and gallery buttons to ChatActivity.onClick. Each view is found by its resource id.
 * The recycler view is set here and again in ChatActivity.onCreate with findViewById.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.wang.avi.AVLoadingIndicatorView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    target.rvListMessage = ViewFinder.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'rvListMessage'", RecyclerView.class);
    View view;
    // Each clickable view is found once and then cast, because the same view is both stored in a
    // field and given a click handler.
    view = ViewFinder.findRequiredView(source, R.id.buttonMessage, "field 'btSendMessage' and method 'onClick'");
    target.btSendMessage = ViewFinder.castView(view, R.id.buttonMessage, "field 'btSendMessage'", ImageView.class);
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        // All three handlers call the same onClick, which tells the buttons apart by view id.
        target.onClick(view);
      }
    });
    target.btEmoji = ViewFinder.findRequiredViewAsType(source, R.id.buttonEmoji, "field 'btEmoji'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = ViewFinder.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.edMessage = ViewFinder.findRequiredViewAsType(source, R.id.editTextMessage, "field 'edMessage'", EmojiconEditText.class);
    target.contentRoot = ViewFinder.findRequiredView(source, R.id.contentRoot, "field 'contentRoot'");
    target.txtName = ViewFinder.findRequiredViewAsType(source, R.id.txtname, "field 'txtName'", TextView.class);
    target.loadingIndicatorView = ViewFinder.findRequiredViewAsType(source, R.id.avi, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnGallery, "field 'btnGallery' and method 'onClick'");
    target.btnGallery = ViewFinder.castView(view, R.id.btnGallery, "field 'btnGallery'", ImageView.class);
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nothing is cleared here, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
