/*
 * Builds all of the dialog's content in the constructor: one vertical column of plain text rows,
 * first one per filter word and then, if the info carries a prompt, one prompt row. Each row's
 * click handler reads the listener field only when tapped, so a caller creates the dialog from an
 * ad's dislike info, sets both listeners, and only then shows it. A tap reports the row's own
 * value before the dialog closes.
 */
package com.zalvazo.csjsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/**
 * Custom dislike dialog for an express ad: lists the ad's dislike reasons and, when the ad has one,
 * the "why this ad" prompt. A pick calls the matching listener and closes the dialog.
 */
public class DislikeDialog extends Dialog {
    /**
     * Read only when a reason row is tapped, so it must be set before the dialog can be tapped.
     */
    private OnDislikeItemClick mOnDislikeItemClick;
    /**
     * Read only by the prompt row, which exists only when the dislike info has a prompt.
     */
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Rows keep the order of getFilterWords; an empty list gives no reason rows, leaving at
        // most the prompt row.
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            // Each listener captures the filterWord of its own pass through the loop, so a tap
            // reports that row's word and not the last one.
            addItem(layout, filterWord.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnDislikeItemClick.onItemClick(filterWord);
                    // Dismissed after the callback, so the listener runs while the dialog is still
                    // up.
                    dismiss();
                }
            });
        }
        final PersonalizationPrompt personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
        if (personalizationPrompt != null) {
            // The fixed-label row goes below every reason row.
            addItem(layout, "为什么看到此广告", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnPersonalizationPromptClick.onClick(personalizationPrompt);
                    dismiss();
                }
            });
        }
        // Set once here: later changes to the listeners never rebuild the rows.
        setContentView(layout);
    }

    private static void addItem(LinearLayout layout, String text, View.OnClickListener listener) {
        TextView item = new TextView(layout.getContext());
        item.setText(text);
        // These values are pixels, so the rows get no scaling for screen density.
        item.setPadding(48, 32, 48, 32);
        item.setOnClickListener(listener);
        layout.addView(item);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
