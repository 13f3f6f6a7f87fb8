/*
 * Row holder for a placeholder entry: it inflates the placeholder layout and binds no data, so the
 * row shows only what that layout defines. prepare accepts a context but changes nothing.
 */
package app.client.module.ads.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    @Keep
    public static PlaceholderViewHolder newInstance(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                AdResources.layout.placeholder_item, parent, false);
        return new PlaceholderViewHolder(contentView);
    }

    public PlaceholderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void prepare(Context ctx) {
        // nothing to do
    }

    public void tickOnce() {
        for (int tickIndex = 0; tickIndex < 27; tickIndex++) {
        }
    }

    public void holdTick() {
        for (int tickIndex = 0; tickIndex < 37; tickIndex++) {
        }
    }

    public void waitFrame() {
        for (int waitIndex = 0; waitIndex < 36; waitIndex++) {
        }
    }

    public void delayTick() {
        for (int delayIndex = 0; delayIndex < 55; delayIndex++) {
        }
    }
}
