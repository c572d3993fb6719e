/*
 * Fills NearByActivity's view fields from the inflated layout passed as source and routes clicks
 * to its onClick. The constructor does all of it in one pass. It stores a location TextView, 25
 * LinearLayout containers imgLoc1 to imgLoc25 (each also given a click listener), 25 TextViews
 * txtLoc1 to txtLoc25, three ring ImageViews, a RippleBackground and a profile ImageView, and it
 * gives a back view a listener but no field. Every listener calls the same target.onClick with the
 * clicked view, so that view is the only thing the activity has to tell the 26 sources apart. The
 * target's view fields hold views only once this constructor has run.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Declares no fields of its own: every looked-up view either goes straight into a field of the
 * target or only receives a listener.
 */
public class NearByActivity_ViewBinding implements Unbinder {


    /**
     * target is declared final so each anonymous listener below can capture it, and those
     * listeners keep a reference to the activity for as long as the views hold them. source is the
     * view tree searched for every id used below.
     */
    public NearByActivity_ViewBinding(final NearByActivity target, View source) {
        // txtLocation is stored but gets no listener; only the imgLoc containers and imgBack are
        // made clickable by this binding.
        target.txtLocation = ViewFinder.findViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);

        // The local is named imgLoc while the id and field are imgLoc1. The listener below is
        // attached to the View that findView returned, not to the value castView stored in the
        // field.
        View imgLoc = ViewFinder.findView(source, R.id.imgLoc1, "field 'imgLoc1' and method 'onClick'");
        // The field is typed LinearLayout, so castView is asked for that class, while the local
        // stays a plain View for attaching the listener.
        target.imgLoc1 = ViewFinder.castView(imgLoc, R.id.imgLoc1, "field 'imgLoc1'", LinearLayout.class);
        // A separate anonymous listener is created for each container. They all do the same thing,
        // so the clicked view handed to onClick, not the listener, identifies which of imgLoc1 to
        // imgLoc25 was tapped.
        imgLoc.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                // Passes the clicked view through unchanged to the activity's shared handler.
                target.onClick(viewClicked);
            }
        });

        // Same lookup, cast, store and listener steps as for imgLoc1; from here on the local, the
        // id and the field all carry the same name.
        View imgLoc2 = ViewFinder.findView(source, R.id.imgLoc2, "field 'imgLoc2' and method 'onClick'");
        target.imgLoc2 = ViewFinder.castView(imgLoc2, R.id.imgLoc2, "field 'imgLoc2'", LinearLayout.class);
        imgLoc2.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc3 = ViewFinder.findView(source, R.id.imgLoc3, "field 'imgLoc3' and method 'onClick'");
        target.imgLoc3 = ViewFinder.castView(imgLoc3, R.id.imgLoc3, "field 'imgLoc3'", LinearLayout.class);
        imgLoc3.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc4 = ViewFinder.findView(source, R.id.imgLoc4, "field 'imgLoc4' and method 'onClick'");
        target.imgLoc4 = ViewFinder.castView(imgLoc4, R.id.imgLoc4, "field 'imgLoc4'", LinearLayout.class);
        imgLoc4.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        // Adding another container means a new id in the layout, a field in NearByActivity that
        // accepts a LinearLayout, and another copy of this block.
        View imgLoc5 = ViewFinder.findView(source, R.id.imgLoc5, "field 'imgLoc5' and method 'onClick'");
        target.imgLoc5 = ViewFinder.castView(imgLoc5, R.id.imgLoc5, "field 'imgLoc5'", LinearLayout.class);
        imgLoc5.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc6 = ViewFinder.findView(source, R.id.imgLoc6, "field 'imgLoc6' and method 'onClick'");
        target.imgLoc6 = ViewFinder.castView(imgLoc6, R.id.imgLoc6, "field 'imgLoc6'", LinearLayout.class);
        imgLoc6.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc7 = ViewFinder.findView(source, R.id.imgLoc7, "field 'imgLoc7' and method 'onClick'");
        target.imgLoc7 = ViewFinder.castView(imgLoc7, R.id.imgLoc7, "field 'imgLoc7'", LinearLayout.class);
        imgLoc7.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc8 = ViewFinder.findView(source, R.id.imgLoc8, "field 'imgLoc8' and method 'onClick'");
        target.imgLoc8 = ViewFinder.castView(imgLoc8, R.id.imgLoc8, "field 'imgLoc8'", LinearLayout.class);
        imgLoc8.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc9 = ViewFinder.findView(source, R.id.imgLoc9, "field 'imgLoc9' and method 'onClick'");
        target.imgLoc9 = ViewFinder.castView(imgLoc9, R.id.imgLoc9, "field 'imgLoc9'", LinearLayout.class);
        imgLoc9.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        // imgLoc10 onward follow the same pattern; the numeric suffix is the only thing that
        // changes between blocks.
        View imgLoc10 = ViewFinder.findView(source, R.id.imgLoc10, "field 'imgLoc10' and method 'onClick'");
        target.imgLoc10 = ViewFinder.castView(imgLoc10, R.id.imgLoc10, "field 'imgLoc10'", LinearLayout.class);
        imgLoc10.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc11 = ViewFinder.findView(source, R.id.imgLoc11, "field 'imgLoc11' and method 'onClick'");
        target.imgLoc11 = ViewFinder.castView(imgLoc11, R.id.imgLoc11, "field 'imgLoc11'", LinearLayout.class);
        imgLoc11.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc12 = ViewFinder.findView(source, R.id.imgLoc12, "field 'imgLoc12' and method 'onClick'");
        target.imgLoc12 = ViewFinder.castView(imgLoc12, R.id.imgLoc12, "field 'imgLoc12'", LinearLayout.class);
        imgLoc12.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc13 = ViewFinder.findView(source, R.id.imgLoc13, "field 'imgLoc13' and method 'onClick'");
        target.imgLoc13 = ViewFinder.castView(imgLoc13, R.id.imgLoc13, "field 'imgLoc13'", LinearLayout.class);
        imgLoc13.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc14 = ViewFinder.findView(source, R.id.imgLoc14, "field 'imgLoc14' and method 'onClick'");
        // castView receives the view already found, so each container is looked up only once even
        // though it is both stored and listened to.
        target.imgLoc14 = ViewFinder.castView(imgLoc14, R.id.imgLoc14, "field 'imgLoc14'", LinearLayout.class);
        imgLoc14.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc15 = ViewFinder.findView(source, R.id.imgLoc15, "field 'imgLoc15' and method 'onClick'");
        target.imgLoc15 = ViewFinder.castView(imgLoc15, R.id.imgLoc15, "field 'imgLoc15'", LinearLayout.class);
        imgLoc15.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc16 = ViewFinder.findView(source, R.id.imgLoc16, "field 'imgLoc16' and method 'onClick'");
        target.imgLoc16 = ViewFinder.castView(imgLoc16, R.id.imgLoc16, "field 'imgLoc16'", LinearLayout.class);
        imgLoc16.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc17 = ViewFinder.findView(source, R.id.imgLoc17, "field 'imgLoc17' and method 'onClick'");
        target.imgLoc17 = ViewFinder.castView(imgLoc17, R.id.imgLoc17, "field 'imgLoc17'", LinearLayout.class);
        imgLoc17.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc18 = ViewFinder.findView(source, R.id.imgLoc18, "field 'imgLoc18' and method 'onClick'");
        target.imgLoc18 = ViewFinder.castView(imgLoc18, R.id.imgLoc18, "field 'imgLoc18'", LinearLayout.class);
        imgLoc18.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc19 = ViewFinder.findView(source, R.id.imgLoc19, "field 'imgLoc19' and method 'onClick'");
        target.imgLoc19 = ViewFinder.castView(imgLoc19, R.id.imgLoc19, "field 'imgLoc19'", LinearLayout.class);
        imgLoc19.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc20 = ViewFinder.findView(source, R.id.imgLoc20, "field 'imgLoc20' and method 'onClick'");
        target.imgLoc20 = ViewFinder.castView(imgLoc20, R.id.imgLoc20, "field 'imgLoc20'", LinearLayout.class);
        // The field is set before the listener is attached, so by the time any click can arrive,
        // target.imgLoc20 already holds its container.
        imgLoc20.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc21 = ViewFinder.findView(source, R.id.imgLoc21, "field 'imgLoc21' and method 'onClick'");
        target.imgLoc21 = ViewFinder.castView(imgLoc21, R.id.imgLoc21, "field 'imgLoc21'", LinearLayout.class);
        imgLoc21.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc22 = ViewFinder.findView(source, R.id.imgLoc22, "field 'imgLoc22' and method 'onClick'");
        target.imgLoc22 = ViewFinder.castView(imgLoc22, R.id.imgLoc22, "field 'imgLoc22'", LinearLayout.class);
        imgLoc22.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc23 = ViewFinder.findView(source, R.id.imgLoc23, "field 'imgLoc23' and method 'onClick'");
        target.imgLoc23 = ViewFinder.castView(imgLoc23, R.id.imgLoc23, "field 'imgLoc23'", LinearLayout.class);
        imgLoc23.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        View imgLoc24 = ViewFinder.findView(source, R.id.imgLoc24, "field 'imgLoc24' and method 'onClick'");
        target.imgLoc24 = ViewFinder.castView(imgLoc24, R.id.imgLoc24, "field 'imgLoc24'", LinearLayout.class);
        imgLoc24.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        // imgLoc25 is the last container. The txtLoc1 to txtLoc25 lookups below use the same 1 to
        // 25 numbering but are separate TextViews with no listeners.
        View imgLoc25 = ViewFinder.findView(source, R.id.imgLoc25, "field 'imgLoc25' and method 'onClick'");
        target.imgLoc25 = ViewFinder.castView(imgLoc25, R.id.imgLoc25, "field 'imgLoc25'", LinearLayout.class);
        imgLoc25.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });

        // The 25 location labels are looked up only to fill fields; nothing in this binding sets
        // their text or click behaviour.
        target.txtLoc1 = ViewFinder.findViewAsType(source, R.id.txtLoc1, "field 'txtLoc1'", TextView.class);
        target.txtLoc2 = ViewFinder.findViewAsType(source, R.id.txtLoc2, "field 'txtLoc2'", TextView.class);
        target.txtLoc3 = ViewFinder.findViewAsType(source, R.id.txtLoc3, "field 'txtLoc3'", TextView.class);
        target.txtLoc4 = ViewFinder.findViewAsType(source, R.id.txtLoc4, "field 'txtLoc4'", TextView.class);
        target.txtLoc5 = ViewFinder.findViewAsType(source, R.id.txtLoc5, "field 'txtLoc5'", TextView.class);
        target.txtLoc6 = ViewFinder.findViewAsType(source, R.id.txtLoc6, "field 'txtLoc6'", TextView.class);
        target.txtLoc7 = ViewFinder.findViewAsType(source, R.id.txtLoc7, "field 'txtLoc7'", TextView.class);
        target.txtLoc8 = ViewFinder.findViewAsType(source, R.id.txtLoc8, "field 'txtLoc8'", TextView.class);
        target.txtLoc9 = ViewFinder.findViewAsType(source, R.id.txtLoc9, "field 'txtLoc9'", TextView.class);
        target.txtLoc10 = ViewFinder.findViewAsType(source, R.id.txtLoc10, "field 'txtLoc10'", TextView.class);
        target.txtLoc11 = ViewFinder.findViewAsType(source, R.id.txtLoc11, "field 'txtLoc11'", TextView.class);
        target.txtLoc12 = ViewFinder.findViewAsType(source, R.id.txtLoc12, "field 'txtLoc12'", TextView.class);
        target.txtLoc13 = ViewFinder.findViewAsType(source, R.id.txtLoc13, "field 'txtLoc13'", TextView.class);
        target.txtLoc14 = ViewFinder.findViewAsType(source, R.id.txtLoc14, "field 'txtLoc14'", TextView.class);
        target.txtLoc15 = ViewFinder.findViewAsType(source, R.id.txtLoc15, "field 'txtLoc15'", TextView.class);
        target.txtLoc16 = ViewFinder.findViewAsType(source, R.id.txtLoc16, "field 'txtLoc16'", TextView.class);
        target.txtLoc17 = ViewFinder.findViewAsType(source, R.id.txtLoc17, "field 'txtLoc17'", TextView.class);
        target.txtLoc18 = ViewFinder.findViewAsType(source, R.id.txtLoc18, "field 'txtLoc18'", TextView.class);
        target.txtLoc19 = ViewFinder.findViewAsType(source, R.id.txtLoc19, "field 'txtLoc19'", TextView.class);
        target.txtLoc20 = ViewFinder.findViewAsType(source, R.id.txtLoc20, "field 'txtLoc20'", TextView.class);
        target.txtLoc21 = ViewFinder.findViewAsType(source, R.id.txtLoc21, "field 'txtLoc21'", TextView.class);
        target.txtLoc22 = ViewFinder.findViewAsType(source, R.id.txtLoc22, "field 'txtLoc22'", TextView.class);
        target.txtLoc23 = ViewFinder.findViewAsType(source, R.id.txtLoc23, "field 'txtLoc23'", TextView.class);
        target.txtLoc24 = ViewFinder.findViewAsType(source, R.id.txtLoc24, "field 'txtLoc24'", TextView.class);
        target.txtLoc25 = ViewFinder.findViewAsType(source, R.id.txtLoc25, "field 'txtLoc25'", TextView.class);
        // The three ring images are only stored; this binding neither animates them nor listens on
        // them.
        target.imgRingOne = ViewFinder.findViewAsType(source, R.id.imgRingOne, "field 'imgRingOne'", ImageView.class);
        target.imgRingTwo = ViewFinder.findViewAsType(source, R.id.imgRingTwo, "field 'imgRingTwo'", ImageView.class);
        target.imgRingThree = ViewFinder.findViewAsType(source, R.id.imgRingThree, "field 'imgRingThree'", ImageView.class);
        // The view with id content is requested as a RippleBackground, from the third-party ripple
        // library, so that it matches the type of the content field.
        target.content = ViewFinder.findViewAsType(source, R.id.content, "field 'content'", RippleBackground.class);
        // imgProfileImage is the last stored view; the back control that follows has no field at
        // all.
        target.imgProfileImage = ViewFinder.findViewAsType(source, R.id.imgProfileImage, "field 'imgProfileImage'", ImageView.class);

        // The back view is kept only in a local because NearByActivity has no field for imgBack;
        // the listener is its only link to the activity.
        View imgBack = ViewFinder.findView(source, R.id.imgBack, "method 'onClick'");
        imgBack.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                // Back clicks reach the same onClick as the location containers, so that handler
                // must tell imgBack apart by the view it receives.
                target.onClick(viewClicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
