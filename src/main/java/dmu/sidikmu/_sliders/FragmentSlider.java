/*
 * Shows one page of an image slider. newInstance puts the image URL into the fragment's arguments,
 * and onCreateView reads it back and has Glide load it into the ImageView, with a placeholder
 * shown until the image arrives.
 */
package dmu.sidikmu._sliders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dmu.sidikmu.R;

public class FragmentSlider extends Fragment {

    private static final String ARG_PARAM1 = "params";
    private String imageUrl;

    /**
     * The URL goes through the arguments rather than a field, so the framework can restore it when
     * it re-creates the fragment.
     */
    public static FragmentSlider newInstance(String imageUrl) {

        FragmentSlider fragment = new FragmentSlider();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, imageUrl);

        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments is null if the fragment was built without newInstance, so this line needs
        // that factory.
        imageUrl = getArguments().getString(ARG_PARAM1);
        View view = inflater.inflate(R.layout.fragment_slider_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);

        Glide.with(getActivity())
                .load(imageUrl)
                .placeholder(R.drawable.head)
                .into(imageView);

        return view;

    }

}
