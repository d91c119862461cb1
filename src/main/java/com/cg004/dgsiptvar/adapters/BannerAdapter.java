/*
 * Supplies the pages of a RecyclerView banner. Each item inflates an image layout, and Glide loads
 * the URL at that position into it. The caller's list is kept by reference, so the item count and
 * the images follow that list, and a null list yields no pages.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.R;

import java.util.List;

/** The pages of a banner slider: one image URL each. */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private final Context context;
    private final List<String> imageUrls;

    public BannerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent is still
        // passed so the layout's size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder shows while the image loads and the error drawable shows if loading
        // fails. Loading into a recycled holder's ImageView replaces any request still pending for
        // it.
        Glide.with(context)
                .load(imageUrls.get(position))
                .placeholder(R.drawable.placeholder_filme_destaque)
                .error(R.drawable.error_filme_destaque)
                .into(holder.imageBanner);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder never indexes into it.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageBanner;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageBanner = itemView.findViewById(R.id.imageBanner);
        }
    }
}
