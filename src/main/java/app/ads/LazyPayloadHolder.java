/*
 * Bundles many unrelated roles into one class that keeps state in three fields: a kind code set by
 * the constructor, an untyped payload and an int whose meaning changes with the role. Each
 * constructor stores the payload type that one group of methods expects, and those methods cast
 * payload back to that type. A method must only be called on an instance built with a matching
 * payload, or the cast fails. The roles include a JSON writer, a live-results network callback, a
 * dialog builder, a lazy media codec lookup, a growable long list, a hash builder, a varint reader
 * and task and ad callbacks. Only s, p and toString branch on kind; every other method relies on
 * the payload type alone.
 */
package app.ads;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.ap0;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.internal.ads.do0;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.fs0;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.hi0;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.i9_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o81;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.oa0;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.um1;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.y9_2;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.models.LiveResult;
import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;

import actions.ViewCommand;
import adcore.AdServices;
import checks.Checks;
import diff.WinnerDiffCallback;
import dialog.ChoiceItemAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import dialog.MessageDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import loaders.RequestHolder;
import result.ResultBuilder;
import task.Continuation;
import task.TaskImpl;
import ui.WinnerAdapter;

public final class LazyPayloadHolder implements JsonSerializable, k1_2, m31, Continuation, um1, Callback<LiveResult>, ViewCommand
{
    /**
     * Fixed by the constructor; s and p single out 5, toString singles out 3, and every other
     * value takes their default branches.
     */
    public final int kind;
    /**
     * Holds a different type for each role, such as df0, ResultBuilder, DialogParams, ArrayList,
     * long[], fe, w11 or String; a, e, addLong and addAllLongs replace it with a new object.
     */
    public Object payload;
    /**
     * Means something different for each role: response code in writeJson, theme id in
     * buildDialog, cursor in hasNext, element count for the long list, bytes consumed in
     * readVarint, queue capacity in computeHashes, refresh mode in onResponse and sheet state in
     * onViewClick.
     */
    public int number;

    /**
     * Default form is the varint reader: df0(8) is the scratch buffer readVarint reads into, and
     * number starts at 0 as the count of bytes consumed.
     */
    public LazyPayloadHolder()
    {
        this.kind = 2;
        this.payload = new df0(8);
    }

    /**
     * Emits a "params" object whose first member is a nested "firstline" object holding number as
     * "code", followed by the entries of the payload map, so payload must be a Map. For example,
     * number 200 writes "params":{"firstline":{"code":200},...}. JsonWriter only accepts name()
     * inside an object, so the caller must already have opened one.
     */
    @Override
    public void writeJson(JsonWriter writer) throws IOException
    {
        int code = this.number;
        Object params = this.payload;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value((long)code);
        writer.endObject();
        JsonMaps.writeMap(writer, (Map)params);
        writer.endObject();
    }

    /**
     * Treats payload as the LiveResultActivity to update and number as the refresh mode. Mode 0
     * always builds a new adapter, and mode 1 either builds one or diffs into the existing one.
     */
    @Override
    public void onResponse(Call<LiveResult> call, Response<LiveResult> response)
    {
        LiveResultActivity activity = (LiveResultActivity) this.payload;
        okhttp3.Response responseRecord = response.raw();
        Object responseBody = response.body();

        // A non-200 status or an empty body takes the same route as a network failure in
        // onFailure.
        if (responseRecord.code() != 200 || responseBody == null)
        {
            LiveResultActivity.routeAfterLoad(activity);
            return;
        }

        LiveResult resultData = (LiveResult) responseBody;
        // Any status other than "on" leaves the activity untouched: no routing, no flags, and
        // updateLiveState is not called.
        if (resultData.getLiveStatus().equals("on"))
        {
            activity.liveTitle = resultData.getLiveLotteryDrawNumber();
            activity.loadingResults = false;
            activity.pendingRetry = false;

            // A fresh list each time, so entries from an earlier response are never mixed with new
            // ones.
            activity.winnerLists = new ArrayList();
            // codeIndex advances for every detail, including "nill" ones, so details and results
            // pair by position. With details [A, nill, C], C is paired with result index 2.
            int codeIndex = 0;

            for (LiveResult.LotteryLiveDetails detail : resultData.getLotteryLiveDetails())
            {
                if (!detail.getLiveResultDetails().equals("nill"))
                {
                    String description = detail.getLiveResultDetails();
                    String code = resultData.getLotteryLiveResults().get(codeIndex).getLiveResult();
                    WinnerList prizeEntry = new WinnerList(description, code);
                    activity.winnerLists.add(prizeEntry);

                    // Only result positions 0 and 1 add to seriesCodes, each with a leading space,
                    // and a "nill" detail at one of those positions adds nothing. seriesCodes is
                    // appended to here, not reset.
                    if (codeIndex < 2)
                    {
                        activity.seriesCodes = activity.seriesCodes + " " + resultData.getLotteryLiveResults().get(codeIndex).getLiveResult();
                    }
                }
                codeIndex++;
            }

            // Status 0 turns off both scan and blink, 1 turns on blink only, and 2 means the
            // results are complete. Any other value only turns off blink. Every status except 2
            // shows the waiting container and refresh button.
            int updateStatus = resultData.getResultUpdateStatus();
            // The flag animation is cleared for every status before the branches below decide
            // whether it should blink again.
            activity.binding.liveToolbar.liveFlag.clearAnimation();

            if (updateStatus != 2)
            {
                activity.binding.resultWaitingContainer.setVisibility(View.VISIBLE);
                activity.binding.bnRefresh.setVisibility(View.VISIBLE);
                activity.binding.refreshProgress.setVisibility(View.GONE);
            }

            if (updateStatus == 0)
            {
                activity.scanEnabled = false;
                activity.blinkEnabled = false;
            }
            else if (updateStatus == 1)
            {
                activity.scanEnabled = false;
                activity.blinkEnabled = true;
            }
            else if (updateStatus == 2)
            {
                activity.ratingEligible = true;
                activity.blinkEnabled = false;
                activity.binding.refreshProgress.setVisibility(View.GONE);
                activity.binding.resultWaitingContainer.setVisibility(View.GONE);
                activity.binding.bnRefresh.setVisibility(View.GONE);
                activity.binding.refreshProgress.setVisibility(View.GONE);
                activity.scanEnabled = true;
                // A code scanned before launch arrives as an intent extra and is only checked once
                // the results are complete (status 2).
                if (activity.getIntent().getStringExtra("scanned_result") != null)
                {
                    activity.analyseScannedCode(activity.getIntent().getStringExtra("scanned_result"));
                }
            }
            else
            {
                activity.blinkEnabled = false;
            }

            int executionMode = this.number;
            if (executionMode == 0)
            {
                // Mode 0 replaces the adapter even if one exists, and unlike mode 1 it does not
                // hide liveLoadingView.
                ArrayList<WinnerList> v = activity.winnerLists;
                activity.resultData = new WinnerAdapter(v);
                activity.binding.liveRecycler.setAdapter(activity.resultData);
                activity.binding.livePageRoot.setVisibility(View.VISIBLE);


            }
            else if (executionMode == 1)
            {
                // With mode 1 and no adapter yet, this builds one as mode 0 does and also hides
                // the loading view.
                if (activity.resultData == null)
                {
                    ArrayList<WinnerList> winnerLists = activity.winnerLists;
                    activity.resultData = new WinnerAdapter(winnerLists);
                    activity.binding.liveRecycler.setAdapter(activity.resultData);
                    activity.binding.livePageRoot.setVisibility(View.VISIBLE);
                    activity.binding.liveLoadingView.setVisibility(View.GONE);

                }
                else
                {
                    ArrayList<WinnerList> v = activity.winnerLists;
                    // ds is the adapter's own list. The diff runs old against new first, and then
                    // ds is refilled in place, so the adapter keeps the same list object.
                    ArrayList<WinnerList> ds = activity.resultData.winners;
                    WinnerDiffCallback diffCallback = new WinnerDiffCallback();
                    diffCallback.newList = v;
                    diffCallback.oldList = ds;
                    DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(activity.resultData);
                    ds.clear();
                    ds.addAll(v);

                    activity.binding.livePageRoot.setVisibility(View.VISIBLE);
                    activity.binding.liveLoadingView.setVisibility(View.GONE);
                }
            }
            // Runs for every refresh mode once the list work is done; modes other than 0 and 1
            // skip the adapter but still mark the page ready.
            activity.liveReady = true;
            activity.updateLiveState();
        }
    }

    /**
     * A transport failure takes the same route as a bad status or an empty body.
     */
    @Override
    public void onFailure(Call<LiveResult> call, Throwable th)
    {
        LiveResultActivity.routeAfterLoad((LiveResultActivity) this.payload);
    }

    private final void ignoreError(Throwable throwable)
    {

    }

    @Override
    public boolean g()
    {
        return true;
    }

    /**
     * Payload is the BottomSheetBehavior, and number is the state it is moved to. Returning true
     * reports the click as handled.
     */
    @Override
    public boolean onViewClick(View v)
    {
        ((BottomSheetBehavior) this.payload).setState(this.number);
        return true;
    }

    /**
     * Rejects a null builder before storing it, and keeps value in number for the builder's role.
     */
    public LazyPayloadHolder(ResultBuilder builder, int value)
    {
        this.kind = 15;
        Checks.checkNotNull(builder);
        this.payload = builder;
        this.number = value;
    }

    /**
     * Copies the DialogParams held in payload onto a new MessageDialog's controller, using number
     * as the theme id stored by the Context constructor. Each controller field is always set, but
     * an existing title or icon view is only updated when it is non-null.
     */
    public MessageDialog buildDialog()
    {
        DialogParams builder = (DialogParams) this.payload;

        MessageDialog dialog = new MessageDialog(builder.context, this.number);

        DialogController controller = dialog.controller;

        // Apply the custom title view, or the standard title and icon
        if (builder.customTitle != null) {
            controller.customTitleView = builder.customTitle;
        } else {
            if (builder.title != null) {
                controller.title = builder.title;
                TextView titleTextView = controller.titleView;
                if (titleTextView != null) {
                    titleTextView.setText(builder.title);
                }
            }
            if (builder.icon != null) {
                controller.icon = builder.icon;
                ImageView iconImageView = controller.iconView;
                if (iconImageView != null) {
                    iconImageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(builder.icon);
                }
            }
        }

        // Apply list items
        if (builder.adapter != null) {
            // The list view is inflated only when an adapter is given, and its item layout depends
            // on whether single choice is on.
            ListView listView = (ListView) builder.inflater.inflate(controller.listLayout, null);

            int layout;
            if (builder.isSingleChoice) {
                layout = controller.singleChoiceItemLayout;
            } else {
                layout = controller.listItemLayout;
            }

            if (builder.adapter == null) {
                controller.adapter = new ChoiceItemAdapter(builder.context, layout, android.R.id.text1, null);
            } else {
                controller.adapter = (ListAdapter) builder.adapter;
            }

            controller.checkedItem = builder.checkedItem;

            if (builder.itemClickListener != null) {
                // The handler receives both the params and the controller so that a click can
                // reach the listener the caller supplied.
                listView.setOnItemClickListener(new ItemClickHandler(builder, controller));
            }

            if (builder.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }

            controller.listView = listView;
        }

        // Apply the custom content view
        if (builder.view != null) {
            controller.view = builder.view;
            // Setting a custom view clears viewSpacingSpecified.
            controller.viewSpacingSpecified = false;
        }

        // Cancel behaviour and the cancel and dismiss listeners are fixed here whatever the params
        // hold; only a key listener comes from the params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        if (builder.keyListener != null) {
            dialog.setOnKeyListener(builder.keyListener);
        }

        return dialog;
    }


    /**
     * Resolves a theme id from the context, wraps the context in that theme for the params, and
     * stores the id in number so that buildDialog gives MessageDialog the same theme.
     */
    public LazyPayloadHolder(Context context)
    {
        this.kind = 11;
        int themeId = MessageDialog.resolveTheme(context, 0);
        this.payload = new DialogParams(new ContextThemeWrapper(context, MessageDialog.resolveTheme(context, themeId)));
        this.number = themeId;
    }

    /**
     * Sets the content view of the dialog that buildDialog makes.
     */
    public LazyPayloadHolder builder(View view)
    {
        ((DialogParams) this.payload).view = view;
        // Returns this so that calls can be chained before buildDialog.
        return this;
    }

    /**
     * The codec array is built on first use by a or e, whichever comes first, with number passed
     * as the MediaCodecList kind, and then cached in payload. Payload must start as null or as a
     * MediaCodecInfo array.
     */
    @Override
    public int a()
    {
        if ((MediaCodecInfo[]) this.payload == null)
        {
            this.payload = new MediaCodecList(this.number).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }

    /**
     * Shares the lazy fill with a; an index outside the codec array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public MediaCodecInfo e(int index)
    {
        if ((MediaCodecInfo[]) this.payload == null)
        {
            this.payload = new MediaCodecList(this.number).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[index];
    }

    /**
     * mimeType is not used; the answer depends only on the capabilities object.
     */
    @Override
    public boolean b(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities)
    {
        return capabilities.isFeatureSupported(feature);
    }

    /**
     * Checks whether the feature is required, whereas b checks whether it is supported.
     */
    @Override
    public boolean f(String feature, MediaCodecInfo.CodecCapabilities capabilities)
    {
        return capabilities.isFeatureRequired(feature);
    }

    /**
     * number is a cursor into the ArrayList payload from the list constructor; nothing here
     * advances it.
     */
    public boolean hasNext()
    {
        return this.number < ((ArrayList) this.payload).size();
    }

    /**
     * Lowercases each page with Locale.US, scores windows of up to six tokens into a priority
     * queue through r20, and Base64-encodes the fe conversion of each queued entry. Payload must
     * be the fe and number the queue capacity, as set by the (size, kind) constructor.
     */
    public String computeHashes(ArrayList<String> pages)
    {
        StringBuilder inputBuilder = new StringBuilder("");
        for (int i = 0; i < pages.size(); i++)
        {
            inputBuilder.append(pages.get(i).toLowerCase(Locale.US)).append('\n');
        }

        // Check if string is empty.
        String[] words = inputBuilder.toString().split("\n");
        String hash = "";
        if (words.length == 0)
        {
            return hash;
        }

        // Writes the byte array to a string after encoding it with base64.
        ByteArrayOutputStream hashByteStream = new ByteArrayOutputStream(4096);
        Base64OutputStream hashesOutputStream = new Base64OutputStream(hashByteStream, 10);

        // PriorityQueue rejects a capacity below 1, so number must be at least 1. The same number
        // is passed to every r20.q call.
        PriorityQueue<ge> pq = new PriorityQueue<>(this.number, new p6_2(3));
        for (int i = 0; i < words.length; i++)
        {
            // A line that hu.r turns into no tokens adds nothing to the queue.
            String[] pageWords = hu.r(words[i], false);
            if (pageWords.length == 0) {
                // ignore empty page
                continue;
            }

            final int k = 6;

            // For page shorter than k
            if (pageWords.length < k)
            {
                // Even if shorter then 6, compute hash for what we have
                long frag = r20.K(pageWords.length, pageWords);
                r20.q(
                        this.number,
                        frag,
                        r20.x(pageWords, 0, pageWords.length),
                        pageWords.length,
                        pq);
                continue;
            }

            // Slide window
            int windowStart = 0;
            // Scores the first six tokens from scratch; later windows are derived from this value
            // instead of being rescored.
            long fingerprint = r20.K(k, pageWords);
            // Compute hash for first k words
            r20.q(this.number, fingerprint, r20.x(pageWords, windowStart, k), k, pq);

            // Runs length minus six times. For eight tokens, windowStart takes the values 1 and 2,
            // which with the first window gives three windows of six tokens each.
            for (windowStart = 1; windowStart < pageWords.length - k + 1; windowStart += 1)
            {
                // outVal is the token leaving the window on the left, and inVal is the token
                // entering on the right.
                int outVal = hu.a(pageWords[windowStart - 1]);
                int inVal = hu.a(pageWords[windowStart + k - 1]);
                String window = r20.x(pageWords, windowStart, k);
                // Rolling update: remove the outgoing word's share and add the incoming word, modulo 1073807359.
                long power = r20.C(k - 1, 16785407L);
                // Adding the modulus before subtracting keeps the difference non-negative, so the
                // following % never yields a negative fingerprint.
                long shifted = (fingerprint + 1073807359L - (outVal + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                        * 16785407L % 1073807359L;
                fingerprint = ((inVal + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                r20.q(this.number, fingerprint, window, pageWords.length, pq);
            }

        }
        // A PriorityQueue iterator visits entries in heap order, not sorted order. The first write
        // error stops all remaining writes.
        Iterator<ge> it = pq.iterator();
        while (it.hasNext())
        {
            ge ins = it.next();
            try
            {
                hashesOutputStream.write(((fe) this.payload).E1(ins.b));
            }
            catch (IOException e)
            {
                ClientLog.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        try
        {
            // Closing the Base64 stream flushes its final encoded bytes into hashByteStream, so it
            // must happen before toString reads the bytes.
            hashesOutputStream.close();
        }
        catch (IOException e)
        {
            ClientLog.error("HashManager: Unable to convert to Base64.", e);
        }
        try
        {
            hashByteStream.close();
            hash = hashByteStream.toString();
        }
        catch (IOException e)
        {
            ClientLog.error("HashManager: Unable to convert to Base64.", e);
        }

        return hash;
    }


    /**
     * Wraps a list for hasNext; number starts at 0 as the cursor.
     */
    public LazyPayloadHolder(ArrayList<?> pmi)
    {
        this.kind = 1;
        this.payload = pmi;
    }
    public LazyPayloadHolder(boolean inserted, boolean loaded, boolean shown)
    {
        // Payload stays null; only number carries this form's state.
        this.kind = 10;
        // If ANY of them is true, the number becomes 1
        this.number = (inserted || loaded || shown) ? 1 : 0;
    }
    /**
     * Kind 5 swallows the error; every other kind reports it under one fixed tag.
     */
    @Override
    public void s(Throwable th)
    {
        switch (this.kind)
        {
            case 5:
                break;
            default:
                AdServices.instance.errorReporter.report("BufferingUrlPinger.attributionReportingManager", th);
                break;
        }
    }
    /**
     * Kind 5 expects a RequestHolder whose request is an oa0; number is turned into a string with
     * p_2.f and passed to se1.s with that request's bundle and the shared clock. Other kinds
     * expect a pm0 payload and a String argument. When config.i0 is off, the string goes straight
     * to owner.c. Otherwise it is stamped with the current time, owner.b.b and number, then queued
     * on owner.d.a.
     */
    @Override
    public void p(Object obj)
    {
        switch (kind)
        {
            case 5:
            {
                int value = this.number;
                Bundle extras = ((oa0) ((RequestHolder) this.payload).request).d;
                String s = p_2.f(value);
                se1.s(AdServices.instance.clock, extras, s);
                return;
            }
            default:
            {
                pm0 owner = (pm0) this.payload;
                String str = (String) obj;
                int i = this.number;

                am0 config = owner.a;
                if (!config.i0)
                {
                    cp0 c = owner.c;
                    do0 e = owner.e;
                    c.b(str, config.x0, e, null);
                }
                else
                {
                    ap0 d = owner.d;
                    String str2 = owner.b.b;
                    long currentTimeMillis = System.currentTimeMillis();
                    i9_2 event = new i9_2(currentTimeMillis, str2, str, i);
                    yd0 queue = d.a;
                    queue.b(new o81(queue, event, 15, false));
                }
                return;
            }
        }
    }
    /**
     * The two int-and-object overloads differ only in parameter order; with both the tag and kind
     * as ints, swapping them still compiles, so check the argument order.
     */
    public LazyPayloadHolder(int tag, Object obj, int kind)
    {
        this.kind = kind;
        this.number = tag;
        this.payload = obj;
    }
    public LazyPayloadHolder(Object obj, int tag, int kind)
    {
        this.kind = kind;
        this.number = tag;
        this.payload = obj;
    }
    /**
     * Kind 6 starts an empty long list with the given capacity, where number counts the stored
     * elements; addLong grows it by doubling, so the capacity must be at least 1. Any other kind
     * sets up computeHashes, storing fe(2) and keeping size as the queue capacity.
     */
    public LazyPayloadHolder(int size, int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.payload = new long[size];
                break;
            default:
                this.payload = new fe(2);
                this.number = size;
                break;
        }
    }
    /**
     * The brands array is copied, so later changes to the caller's array do not reach the stored
     * list. A null array falls back to the shared w11.z.
     */
    public LazyPayloadHolder(int[] brands, int major)
    {
        this.kind = 3;
        this.number = major;
        w11 compatible;
        if (brands != null) {
            int[] copy = Arrays.copyOf(brands, brands.length);
            compatible = new w11(copy, copy.length);
        } else {
            compatible = w11.z;
        }
        this.payload = compatible;
    }
    public LazyPayloadHolder(String value)
    {
        this.kind = 12;
        this.payload = value;
        this.number = 0;
    }
    /**
     * number 1 marks this form, where the String form uses 0. The bytes must be non-null, but
     * payload is left null.
     */
    public LazyPayloadHolder(byte[] bytes)
    {
        this.kind = 12;
        Objects.requireNonNull(bytes);
        this.payload = null;
        this.number = 1;
    }

    /**
     * Doubles the capacity when full: with a capacity and count of 4, the array grows to 8 before
     * the new element goes into slot 4.
     */
    public void addLong(long element) {
        if (this.number == ((long[]) this.payload).length) {
            this.payload = Arrays.copyOf((long[]) this.payload, this.number + this.number);
        }
        ((long[]) this.payload)[this.number++] = element;
    }
    /**
     * Grows to the larger of double the length and the exact need. With length 4, count 3 and six
     * new elements, the need is 9 and max(8, 9) gives 9.
     */
    public void addAllLongs(long[] elements) {
        int requiredCapacity = this.number + elements.length;
        if (requiredCapacity > ((long[]) this.payload).length) {
            this.payload = Arrays.copyOf((long[]) this.payload, Math.max(((long[]) this.payload).length + ((long[]) this.payload).length, requiredCapacity));
        }
        System.arraycopy(elements, 0, (long[]) this.payload, this.number, elements.length);
        this.number = requiredCapacity;
    }

    /**
     * Checks against the element count, not the array length, so spare capacity slots are
     * rejected.
     */
    public long getLong(int index) {
        if (index < 0 || index >= this.number) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid index ");
            sb.append(index);
            sb.append(", size is ");
            sb.append(this.number);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return ((long[]) this.payload)[index];
    }



    /**
     * A failed task returns FALSE without building a request. On success, the task result, bytes
     * from the y9_2 payload and number as field b form the c4_2 request, and a() is then called on
     * it.
     */
    @Override
    public Object apply(TaskImpl task) {
        if (task.isSuccessful()) {
            int i = this.number;
            Object obj = this.payload;
            fs0 capabilities = (fs0) task.getResult();
            byte[] bytes = ((ba_2) ((y9_2) obj).g()).b();
            // getClass() throws NullPointerException on a null task result before any request is
            // built.
            capabilities.getClass();
            c4_2 request = new c4_2(capabilities, bytes);
            request.b = i;
            request.a();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }






    /**
     * Reads a length-prefixed big-endian integer. The number of leading zero bits in the first
     * byte gives the number of extra bytes, and the first set bit is a marker that is stripped.
     * For 0x41 followed by 0x23: one extra byte, a value of 0x01 from the first byte, then 0x0123,
     * which is 291, and number grows by 2.
     */
    public long readVarint(o0_2 input) throws IOException {
        df0 buffer = (df0) this.payload;
        byte[] a = buffer.a;
        input.C(a, 0, 1, false);
        int firstByte = a[0] & 0xFF;
        // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE; number is not
        // advanced for that byte.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }

        long value = firstByte & (~mask);

        // Read 'extraBytes' from stream into temporary buffer
        input.C(buffer.a, 1, extraBytes, false);

        for (int i = 0; i < extraBytes; i++) {
            value = (value << 8) + (a[i + 1] & 0xFF);
        }

        this.number += (extraBytes + 1);
        return value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 3 lists each compatible brand through hi0.x, calling vq0.O with the index and
            // count before each read. The 37 in the capacity is only a size hint; StringBuilder
            // grows if the text is longer.
            case 3:
                Object obj = this.payload;
                ArrayList<String> strArr = new ArrayList<>(((w11) obj).y);
                for (int i = 0; i < ((w11) obj).y; i++) {
                    vq0.O(i, ((w11) obj).y);
                    int brand = ((w11) obj).x[i];
                    strArr.add(hi0.x(brand));
                }
                String major = hi0.x(this.number);
                String valueOf = String.valueOf(strArr);
                StringBuilder sb = new StringBuilder(major.length() + 37 + valueOf.length());
                sb.append("UnsupportedBrands{major=");
                sb.append(major);
                sb.append(", compatible=");
                sb.append(valueOf);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }





}
