/*
 * Hosts a drawing screen. A template image is loaded as a bitmap through Glide and placed into a
 * newly built CustomDoodleView, where the user paints with a brush or eraser and then saves to the
 * app's image folder. init wires the buttons and starts the first load. Picking another template
 * goes through a lazily built bottom sheet, a confirmation when strokes would be lost, then
 * loadImage and setupDoodleView again. The doodle view reports editing state and control hiding
 * back through the OnDoodleStateListener callbacks, and those flags decide whether saving or
 * switching may proceed. The brush and eraser toggles keep each other exclusive by clicking the
 * other one off.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ModelAdapter
import com.zenreria.zdzq.databinding.ActivityDoodleBinding
import com.zenreria.zdzq.view.ColorPickerDialog
import com.zenreria.zdzq.view.CustomDoodleView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.drljxar.xjqzkhjz.dqdqfd.R
import org.jetbrains.anko.internals.AnkoInternals
import util.ImageUtils
import util.PermissionUtils
import kotlin.concurrent.thread

@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity<ActivityDoodleBinding>(), CustomDoodleView.OnDoodleStateListener {
    /**
     * Built on first use in showTemplateDialog and then kept, so the list and the adapter's
     * checked position survive between openings.
     */
    private var templateDialog: BottomSheetDialog? = null
    private var templateAdapter: ModelAdapter? = null
    private var imageType = -1
    /**
     * Index of the template being drawn on; -1 means none, and the save, brush and eraser handlers
     * refuse to act while it holds that value.
     */
    private var templateIndex = -1
    private var initialized = true
    /**
     * Replaced by setupDoodleView on every successful image load and null until the first bitmap
     * arrives, which is why each call on it is null-safe.
     */
    private var doodleView: CustomDoodleView? = null
    /**
     * Kept outside the doodle view so that onReady can reapply the chosen color to the new view
     * created after a template switch.
     */
    private var penColor: Int = Color.BLACK

    override fun init() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.saveButton.setOnClickListener {
            if (templateIndex == -1) {
                showTip(binding.backButton, "请先选择模板！")
                return@setOnClickListener
            }
            // Either flag is enough: isEditing covers a stroke in progress and hasEdits a finished
            // one, and both are set by the doodle view's listener callbacks.
            if (!isEditing && !hasEdits) {
                showTip(binding.backButton, "您还未开始绘制！")
                return@setOnClickListener
            }
            PermissionUtils.request(mContext, "是否授权存储权限，用于文件保存", object : PermissionUtils.PermissionCallback {
                override fun onDenied() {

                }

                override fun onGranted() {
                    // The file is written in the onSaved callback set up in setupDoodleView, which
                    // requests the storage permission again itself.
                    doodleView?.save()
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        imageType = intent.getIntExtra("type", 0)
        templateIndex = intent.getIntExtra("position", 0)
        initialized = true
        // Passing false skips the confirmation dialog, since nothing can have been drawn before
        // the first image is loaded.
        confirmLoadImage(false)

        setupBrushControls()

        binding.templateButton.setOnClickListener {
            showTemplateDialog()
        }

        setupEraserControls()

    }

    private fun confirmLoadImage(confirm: Boolean) {
        if (confirm) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("当前有正在编辑的，是否确定切换？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The pending pick becomes current only on confirm, and the edit flags are
                    // cleared so the next image starts out unedited.
                    templateIndex = pendingTemplateIndex
                    hasEdits = false
                    isEditing = false
                    loadImage()
                }
                .show()
        } else {
            loadImage()
        }
    }

    /**
     * Holds the tapped position while the confirmation dialog is open; cancelling leaves
     * templateIndex and the current drawing as they were.
     */
    private var pendingTemplateIndex = -1

    private fun showTemplateDialog() {
        if (templateDialog == null) {
            templateDialog = BottomSheetDialog(this, R.style.CustomDialog)
            templateDialog?.setContentView(R.layout.dialog_model)
            templateDialog?.setDismissWithAnimation(true)
            val ivClose = templateDialog?.findViewById<QMUIAlphaImageButton>(R.id.qib_close)
            ivClose?.setOnClickListener {
                templateDialog?.cancel()
            }
            templateAdapter = ModelAdapter()
            // Tapping the already checked item leaves the sheet open; any other tap closes it and
            // then either loads at once or first asks when there are strokes to lose.
            templateAdapter?.setOnItemClickListener { adapter, view, position ->
                if (templateAdapter?.getCheckPosition() == position) {
                    //如果是原来的选中则直接返回
                    return@setOnItemClickListener
                }
                templateDialog?.cancel()
                if (hasEdits || isEditing) {
                    pendingTemplateIndex = position
                    confirmLoadImage(true)
                    return@setOnItemClickListener
                }
                templateIndex = position
                loadImage()
            }
            val recyclerView = templateDialog?.findViewById<RecyclerView>(R.id.recycler_model)
            recyclerView?.layoutManager = GridLayoutManager(this, 3)
            recyclerView?.adapter = templateAdapter
            (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Syncs the check mark once at creation; after that, loadImage keeps it in step on
            // every load.
            templateAdapter?.setCheckPosition(templateIndex)
        }
        // Reopening reuses the same dialog and only shows it if it is not already on screen.
        if (templateDialog?.isShowing == false) templateDialog?.show()
    }

    private var hasEdits = false
    private var isEditing = false

    /**
     * Called by the doodle view through setListener(this); the value gates both saving and
     * template switching.
     */
    override fun onEditingChanged(editing: Boolean) {
        isEditing = editing
    }

    override fun onEditedChanged(edited: Boolean) {
        hasEdits = edited
    }

    /**
     * binding.backButton stands in for the whole toolbar's state, so repeated callbacks with the
     * same value do no work.
     */
    override fun onHideControls(hide: Boolean) {
        if (hide) {
            if (binding.backButton.visibility != View.GONE) {
                setToolbarVisibility(View.GONE)
            }
        } else {
            if (binding.backButton.visibility != View.VISIBLE) {
                setToolbarVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Hiding always clears both size panels, while showing restores only the selected tool's
     * panel; for example, with the eraser selected only eraserSizePanel comes back.
     */
    private fun setToolbarVisibility(visibility: Int) {
        binding.backButton.visibility = visibility
        binding.saveButton.visibility = visibility
        binding.toolBar.visibility = visibility
        if (visibility == View.VISIBLE) {
            // only show the size panels of the tool that is currently selected
            if (binding.brushButton.isSelected) {
                binding.brushSizePanel.visibility = visibility
            }
            if (binding.eraserButton.isSelected) {
                binding.eraserSizePanel.visibility = visibility
            }
        } else {
            binding.brushSizePanel.visibility = visibility
            binding.eraserSizePanel.visibility = visibility
        }
    }

    private fun loadImage() {
        // The Glide source is the picked template, or before any pick the "type" string extra given to launch.
        val type = templateAdapter?.getItem(templateIndex) ?: intent.getStringExtra("type")
        // Moves the grid's check mark to the index being loaded; before the sheet has ever been
        // opened the adapter is null and this does nothing.
        templateAdapter?.setCheckPosition(templateIndex)
        Glide.with(this)
            .asBitmap()
            .load(type)
            .into(object : CustomTarget<Bitmap>() {
                // Each delivered bitmap replaces the drawing view entirely, so strokes on the
                // previous image are dropped.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setupDoodleView(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun setupDoodleView(bitmap: Bitmap) {
        // Clearing first keeps exactly one doodle view in the container across template switches.
        binding.doodleContainer.removeAllViews()
        doodleView = CustomDoodleView(this, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle, bitmap: Bitmap, callback: Runnable) {
                println("onSaved")

                PermissionUtils.request(mContext, "用于文件保存", object : PermissionUtils.PermissionCallback {
                    override fun onDenied() {

                    }

                    override fun onGranted() {
                        try {
                            showLoading("正在保存...")
                            // Saving runs off the main thread, and hiding the loader, the toast
                            // and finish() are posted back with runOnUiThread because they touch
                            // the UI.
                            thread {
                                ImageUtils.saveBitmap(mContext, bitmap, App.getInstance().getImagePath())
                                runOnUiThread {
                                    hideLoading()
                                    Toast.makeText(this@DoodleActivity, "保存成功~", Toast.LENGTH_SHORT).show()
                                    // A successful save closes the screen.
                                    finish()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hideLoading()
                            showErrorTip(binding.backButton, "保存失败！")
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            }

            override fun onReady(doodle: IDoodle) {
                println("onReady")
                //设置画笔为毛笔，形状为手写
                doodleView?.setPen(DoodlePen.BRUSH)
                doodleView?.setEditMode(true)
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                // Every new view starts at size 10 with penColor, so a color picked before a
                // switch carries over; edit mode true here matches the state the tool toggles
                // return to when deselected.
                doodleView?.setSize(10F)
                doodleView?.setColor(DoodleColor(penColor))
            }
        })
        // Lets this activity receive onEditingChanged, onEditedChanged and onHideControls from the
        // view.
        doodleView?.setListener(this)
        binding.doodleContainer.addView(doodleView)
    }

    private fun setupBrushControls() {
        binding.brushButton.setOnClickListener {
            if (templateIndex == -1) {
                showTip(binding.backButton, "请先选择模板！")
                return@setOnClickListener
            }
            // The tap flips the selection before branching, so the same button turns the brush
            // both on and off.
            binding.brushButton.isSelected = !binding.brushButton.isSelected
            if (binding.brushButton.isSelected) {
                if (binding.eraserButton.isSelected) {
                    // performClick runs the eraser's own handler, which deselects it, hides its
                    // panel and sets edit mode true. Because this happens before the brush's
                    // setEditMode(false) below, the brush's setting is the one that stays.
                    binding.eraserButton.performClick()
                }
                doodleView?.setPen(DoodlePen.BRUSH)
                // Seek bar progress is offset by 10, so progress 0 gives size 10 and progress 25
                // gives 35, matching the label set in onProgressChanged.
                doodleView?.setSize(binding.brushSizeSeekBar.progress + 10F)
                doodleView?.setEditMode(false)
                binding.brushSizePanel.visibility = View.VISIBLE
                binding.brushButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                // Turning a tool off returns to edit mode true, the same state onReady sets.
                doodleView?.setEditMode(true)
                binding.brushSizePanel.visibility = View.GONE
                binding.brushButton.setColorFilter(Color.TRANSPARENT)
            }
        }
        binding.colorButton.setOnClickListener {
            // The picker opens on the current color; a pick updates the stored color, the button
            // swatch and the live view together.
            ColorPickerDialog().setColor(penColor)
                .setOnColorPickListener { colorPickCode ->
                    penColor = colorPickCode
                    binding.colorButton.setBackgroundColor(penColor)
                    doodleView?.setColor(DoodleColor(penColor))
                }.show(supportFragmentManager, "pickerColor")
        }

        binding.brushSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.brushSizeText.text = (progress + 10).toString()
                // Label and view are updated on every change, whether or not it came from the
                // user, since fromUser is not checked.
                doodleView?.setSize(progress + 10F)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    private fun setupEraserControls() {
        binding.eraserButton.setOnClickListener {
            if (templateIndex == -1) {
                showTip(binding.backButton, "请先选择模板！")
                return@setOnClickListener
            }
            binding.eraserButton.isSelected = !binding.eraserButton.isSelected
            if (binding.eraserButton.isSelected) {
                if (binding.brushButton.isSelected) {
                    // Mirrors the brush toggle: a selected brush is clicked off first so only one
                    // tool is active at a time.
                    binding.brushButton.performClick()
                }
                //设置画笔为橡皮
                doodleView?.setPen(DoodlePen.ERASER)
                doodleView?.setEditMode(false)
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                // Same offset as the brush: eraser progress 0 means size 10.
                doodleView?.setSize(binding.eraserSizeSeekBar.progress + 10F)
                binding.eraserSizePanel.visibility = View.VISIBLE
                binding.eraserButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                doodleView?.setEditMode(true)
                binding.eraserSizePanel.visibility = View.GONE
                binding.eraserButton.setColorFilter(Color.TRANSPARENT)
            }
        }
        binding.eraserSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.eraserSizeText.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10F)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    companion object {
        fun launch(context: Context?, type: String) {
            // A null context makes the call a silent no-op.
            context ?: return
            // Only the type string is sent; loadImage falls back to it as the Glide source until a
            // template has been picked from the sheet.
            AnkoInternals.internalStartActivity(context, DoodleActivity::class.java, arrayOf(
                "type" to type
            ))
        }
    }

}
