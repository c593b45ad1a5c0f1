/*
 * Shows one timeline post. The holder inflates the shared item frame with a message layout inside
 * it. bindView fills in the message with mentions marked, taking the text from the post or from a
 * pending local edit held by the adapter's LocalTimelineManager. Hidden posts show an overlay and
 * take no clicks; visible posts open a details screen when tapped, but only while the network is
 * available. Editing starts from the same local edit, if there is one, so the editor gets the
 * latest text and revision.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class PostViewHolder extends ContentViewHolder {

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> helper, ViewGroup itemViewRoot) {
        // createView must be static because it runs before the super constructor, which receives
        // the finished view.
        super(adapter, helper, createView(itemViewRoot));
        mLocalTimelineManager = adapter.mLocalTimelineManager;
    }

    public static View createView(ViewGroup itemViewRoot) {
        final LayoutInflater inflater = LayoutInflater.from(itemViewRoot.getContext());
        final View itemView = createView(inflater, itemViewRoot);

        // The layout is inflated with attachToRoot set to true, so the method returns the outer
        // item frame and not the message layout.
        inflater.inflate(R.layout.timeline_message, (ViewGroup) itemView.findViewById(R.id.content_frame), true);

        return itemView;
    }

    @BindView(R.id.message_text_view)
    TextView message;

    @BindView(R.id.hidden_layout)
    View hiddenLayout;

    private TimeLinePost mPost;
    private LocalTimelineManager mLocalTimelineManager;

    @Override
    public void bindView(TimeLineItem item, final Context context) {
        super.bindView(item, context);

        this.mPost = (TimeLinePost) item;

        TimeLinePostContentEntry entry = mPost.entry;

        String text = entry.attrs.text;
        List<Attachment> attachments = entry.attachments;

        // A local edit replaces the server text and attachments unless its sending failed; in that
        // case the post's own content is shown.
        ContentEditAction action = mLocalTimelineManager.getContentEdit(mPost.id);
        if (action != null && action.status != SendingStatus.FAILED) {
            text = action.text;
            attachments = action.attachments;
        }

        CharSequence markedText = MentionsHelper.markMentions(text, attachments, getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity());

        this.message.setText(markedText);

        final boolean hidden = ((TimeLinePost) item).getContent().hidden.status;
        // Hidden posts show the overlay and stop being clickable. Other posts get a click
        // listener, and setting a listener makes the row clickable again.
        hiddenLayout.setVisibility(hidden ? View.VISIBLE : View.GONE);
        if (hidden) {
            itemView.setClickable(false);
        }
        else {
            itemView.setOnClickListener(this::openPostDetails);
        }
    }

    final void openPostDetails(View view) {
        // Without a network, only an alert is shown and no navigation happens.
        if (!Utils.isNetworkAvailable(view.getContext())) {
            Utils.showAlert(view.getContext(), view.getContext().getString(R.string.alert),
                    view.getContext().getString(R.string.no_internet_connection));
        }
        else {
            getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(
                    PostDetailsFragment.newInstance(mPost.id, false)
            );
        }
    }

    @Override
    protected EditMessageFragment createEditMessageFragment(AbstractTimeLineContentItem item) {
        String rev = mPost.entry.rev;
        String text = mPost.entry.attrs.text;
        List<Attachment> attachments = mPost.entry.attachments;

        // Unlike bindView, this also uses an edit whose sending failed, including its revision, so
        // the editor opens with the unsent text. The item argument is not used; mPost from the
        // last bind is read instead.
        ContentEditAction action = mLocalTimelineManager.getContentEdit(mPost.id);
        if (action != null) {
            rev = action.rev;
            text = action.text;
            attachments = action.attachments;
        }

        return EditMessageFragment.newInstance(
                null,
                mPost.id,
                rev,
                text,
                attachments
        );
    }
}
