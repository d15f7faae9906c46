/*
 * Runs the camera setup screen. Spinners and text fields pick the camera kind, storage target,
 * capture interval and storage size, and each change is written both to Common and through
 * Db.setOptions. Camera IP, port, user and password live in the activity-scoped SetupViewModel,
 * and observers copy them into the views and Common. Every camera-related change calls
 * asyncPlayPreview, which waits 500 ms and then, on the main thread, stops any running stream. If
 * the fragment is flagged visible and a camera kind other than 0 is chosen, it then attaches the
 * SurfaceView and plays an RTSP URL built from Common. The LibVLC engine and player are created in
 * onCreateView and released in onDestroy, while onResume and onPause toggle the flag that gates
 * playback.
 */
package com.zenvitec.billiscore

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.zenvitec.billiscore.databinding.FragmentSetupCameraBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.SetupViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import androidx.fragment.app.Fragment

class SetupCameraFragment : Fragment() {
	private var _binding: FragmentSetupCameraBinding by autoCleared()

	private lateinit var setUp: ISetup

	/**
	 * Engine and player pair. onCreateView releases any earlier pair before it builds a new one.
	 */
	private var _libVLC: LibVLC? = null
	private var _mediaPlayer: MyMediaPlayer? = null
	/**
	 * Keeps the last surface callback that playPreview registered, so a later call can remove it
	 * before adding a new one instead of stacking callbacks on the holder.
	 */
	private var surfaceCallback: SurfaceHolder.Callback? = null
	/**
	 * The one-shot layout listener at the end of onCreateView overwrites this with the preview's
	 * measured size. 300 is only the starting value.
	 */
	private var videoWidth = 300
	private var videoHeight = 300

	private val setupViewModel: SetupViewModel by activityViewModel()

	private var editCameraUserFirstInit = false
	private var editCameraPassFirstInit = false

	init {
		Log.d("TAGTAG", "SetupCameraFragment 생성됨")
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// The hosting activity must implement ISetup, or this cast throws ClassCastException.
		setUp = requireActivity() as ISetup
		_binding = FragmentSetupCameraBinding.inflate(inflater, container, false)

		Log.d("TAGTAG", "SetupCameraFragment.onCreateView")

		with(_binding) {

			tvCameraIP.setOnClickListener {
				setUp.cameraIPOnClick()
			}
			tvCameraPort.setOnClickListener {
				setUp.cameraPortOnClick()
			}

			// Runs after layout, so the preview has real dimensions. By then the player exists,
			// because it is assigned later in this same onCreateView call.
			cameraPreview.post {
				val w = cameraPreview.width
				val h = cameraPreview.height
				_mediaPlayer?.apply {
					vlcVout.setWindowSize(w, h)
					setScale(0f)
					setAspectRatio("160:115")
				}
			}

			val itemCameraname = resources.getStringArray(R.array.item_cameraName)
			val adapterCameraName =
				ArrayAdapter(requireContext(), R.layout.spinner_layout, itemCameraname)
			adapterCameraName.setDropDownViewResource(R.layout.simple_spinner_drop_down)
			spnCameraName.adapter = adapterCameraName

			spnCameraName.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?,
						view: View?,
						position: Int,
						id: Long
					) {
						// The spinner's item id is used as the kind, and for an ArrayAdapter that
						// is the position, so 0 means no camera and clears the stored name.
						// Comparing against Common.cameraKind makes a callback with an unchanged
						// kind skip the writes and the preview restart.
						if (Common.cameraKind != spnCameraName.selectedItemId.toInt()) {
							Common.cameraKind = spnCameraName.selectedItemId.toInt()
							Log.d(
								"TAGTAG",
								"cameraKind = ${Common.cameraKind}, ${spnCameraName.selectedItem}"
							)
							Db.setOptions("cameraKind", Common.cameraKind)
							if (Common.cameraKind == 0) {
								Common.cameraName = ""
								Db.setOptions("cameraName", Common.cameraName)
							} else {
								Common.cameraName = spnCameraName.selectedItem.toString()
								Db.setOptions("cameraName", Common.cameraName)
							}
							asyncPlayPreview()
						}
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {
					}
				}

			// Restores the stored kind. Because it equals Common.cameraKind, the resulting
			// selection callback changes nothing.
			spnCameraName.setSelection(Common.cameraKind)

			editCameraUser.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable) {
					if (editCameraUserFirstInit) {
						spnCameraName.setSelection(0)
						editCameraUserFirstInit = true
					}

					// Only pushes text that differs from the LiveData value. The observer below
					// calls setText, which fires this watcher again, and this check ends that
					// loop.
					if (setupViewModel.cameraUser.value != s.toString()) {
						setupViewModel.cameraUser.value = s.toString()
					}
				}

				override fun beforeTextChanged(
					s: CharSequence,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(
					s: CharSequence,
					start: Int,
					before: Int,
					count: Int
				) {

				}
			})

			editCameraPass.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable) {
					if (editCameraPassFirstInit) {
						spnCameraName.setSelection(0)
						editCameraPassFirstInit = true
					}

					if (setupViewModel.cameraPass.value != s.toString()) {
						setupViewModel.cameraPass.value = s.toString()
					}
				}

				override fun beforeTextChanged(
					s: CharSequence,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(
					s: CharSequence,
					start: Int,
					before: Int,
					count: Int
				) {
				}
			})

			// While locked, every input except the clip toggle is disabled. The toggle instead
			// snaps back and asks the activity to unlock.
			setupViewModel.isLock.observe(viewLifecycleOwner) {
				spnCameraName.isEnabled = !it
				spnCameraStorage.isEnabled = !it
				spnCameraInterval.isEnabled = !it
				editCameraUser.isEnabled = !it
				editCameraPass.isEnabled = !it
			}

			setupViewModel.cameraIp.observe(viewLifecycleOwner) {
				tvCameraIP.text = it
				asyncPlayPreview()
				Log.d("TAGTAG", "cameraIP Changed $it")
			}

			setupViewModel.cameraPort.observe(viewLifecycleOwner) {
				tvCameraPort.text = F.cstr(it)
				tvCameraPort.invalidate()
				asyncPlayPreview()
				Log.d("TAGTAG", "cameraPort Changed $it")
			}

			setupViewModel.cameraUser.observe(viewLifecycleOwner) {
				// setText fires the watcher again, which finds an equal value and stops. The
				// cursor then moves to the end of the restored text.
				editCameraUser.setText(it)
				editCameraUser.setSelection(it.length)
				Common.cameraUser = it
				Db.setOptions("cameraUser", Common.cameraUser)
				asyncPlayPreview()
				Log.d("TAGTAG", "cameraUser Changed $it")
			}

			setupViewModel.cameraPass.observe(viewLifecycleOwner) {
				editCameraPass.setText(it)
				editCameraPass.setSelection(it.length)
				Common.cameraPass = it
				Db.setOptions("cameraPass", Common.cameraPass)
				asyncPlayPreview()
				Log.d("TAGTAG", "cameraPass Changed")
			}

			spnCameraName.setSelection(Common.cameraKind)

			toggleClip.isChecked = Common.isClipBoard

			toggleClip.setOnCheckedChangeListener { buttonView, isChecked ->
				val value = setupViewModel.isLock.value!!
				if (value) {
					toggleClip.isChecked = Common.isClipBoard
					setUp.unLock()
				} else {
					if (Common.isClipBoard != isChecked) {
						Common.isClipBoard = isChecked
						Db.setOptions("clipBoard", Common.isClipBoard)
					}
				}
			}
			// Local is always offered, and SD card and USB are added only when their mount
			// directories exist. The list therefore has one to three entries, and a stored name
			// that is not in it falls back to index 0.
			val itemCamerastorage = mutableListOf<String>("Local")

			val dirPath: File = File(storageSdcard)
			if (dirPath.exists()) {
				itemCamerastorage.add("Sd card")
			}
			val dirPath1: File = File(storageUsb1)
			if (dirPath1.exists()) {
				itemCamerastorage.add("Usb")
			}

			val adapterCameraStorage =
				ArrayAdapter(requireContext(), R.layout.spinner_layout, itemCamerastorage)
			adapterCameraStorage.setDropDownViewResource(R.layout.simple_spinner_drop_down)

			spnCameraStorage.adapter = adapterCameraStorage

			spnCameraStorage.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?,
						view: View?,
						position: Int,
						id: Long
					) {
						val selCameraName = spnCameraStorage.selectedItem.toString()
						if (Common.StorageName != selCameraName) {
							Common.StorageName = selCameraName
							Db.setOptions("StorageName", Common.StorageName)
						}
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {

					}
				}
			// Entries are distinct, so at most one index matches and gets selected.
			var findStorage = false
			for (i in itemCamerastorage.indices) {
				if (Common.StorageName == itemCamerastorage[i]) {
					spnCameraStorage.setSelection(i)
					findStorage = true
				}
			}
			if (!findStorage) spnCameraStorage.setSelection(0)

			// The listener maps each position to Common.cameraStepTime. The first entry gives -1,
			// the second gives 0, and the last three give 5, 10 and 15.
			val itemCamerainterval = listOf("없음", "실시간", "5초", "10초", "15초")
			val adapterCameraInterval =
				ArrayAdapter(requireContext(), R.layout.spinner_layout, itemCamerainterval)
			adapterCameraInterval.setDropDownViewResource(R.layout.simple_spinner_drop_down)

			spnCameraInterval.adapter = adapterCameraInterval

			spnCameraInterval.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?,
						view: View?,
						position: Int,
						id: Long
					) {
						val selCameraInterval = spnCameraInterval.selectedItem.toString()
						if (Common.cameraInterval != selCameraInterval) {
							Common.cameraInterval = selCameraInterval
							// Set to true before the when, so only the first entry turns it off.
							// The second sets it to true again, and the timed entries leave it
							// true.
							Common.isCameraAllway = true
							when (Common.cameraInterval) {
								"없음" -> {
									Common.cameraStepTime = -1
									Common.isCameraAllway = false
								}
								"실시간" -> {
									Common.cameraStepTime = 0
									Common.isCameraAllway = true
								}
								"5초" -> {
									Common.cameraStepTime = 5
								}
								"10초" -> {
									Common.cameraStepTime = 10
								}
								"15초" -> {
									Common.cameraStepTime = 15
								}
							}
							Db.setOptions("cameraAllway", Common.isCameraAllway)
							Db.setOptions("cameraInterval", Common.cameraInterval)
							Db.setOptions("cameraStepTime", Common.cameraStepTime)
						}
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {

					}
				}

			// Stored StorageSpace is restored by exact string match below. An unknown value
			// selects the first entry, 1G.
			val itemStoragespace = listOf("1G", "2G", "3G", "4G", "5G")
			val adapterStorageSpace =
				ArrayAdapter(requireContext(), R.layout.spinner_layout, itemStoragespace)
			adapterStorageSpace.setDropDownViewResource(R.layout.simple_spinner_drop_down)

			spnStorageSpace.adapter = adapterStorageSpace

			spnStorageSpace.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?,
						view: View?,
						position: Int,
						id: Long
					) {
						val selStorageSpace = spnStorageSpace.selectedItem.toString()
						if (Common.StorageSpace != selStorageSpace) {
							Common.StorageSpace = selStorageSpace
							Db.setOptions("storageSpace", Common.StorageSpace)
						}
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {
					}
				}

			var findStorageSpace = false
			for (i in itemStoragespace.indices) {
				if (Common.StorageSpace == itemStoragespace[i]) {
					spnStorageSpace.setSelection(i)
					findStorageSpace = true
				}
			}

			if (!findStorageSpace) spnStorageSpace.setSelection(0)


			var findInterval = false
			for (i in itemCamerainterval.indices) {
				if (Common.cameraInterval == itemCamerainterval[i]) {
					spnCameraInterval.setSelection(i)
					findInterval = true
				}
			}
			if (!findInterval) spnCameraInterval.setSelection(0)


			// "-vvv" asks LibVLC for verbose logging.
			val args = mutableListOf("-vvv")
			_mediaPlayer?.release()
			_libVLC?.release()
			_libVLC = LibVLC(requireActivity(), args)

			_mediaPlayer = MyMediaPlayer(_libVLC!!).apply {
				setEventListener { event ->
					if (event.type == MediaPlayer.Event.Vout) {
						cameraPreview.setBackgroundColor(Color.BLACK)
					}
				}
			}


			cameraPreview.viewTreeObserver.addOnGlobalLayoutListener(object :
				ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Removes itself on the first layout pass, so the size is captured only once.
					cameraPreview.viewTreeObserver.removeOnGlobalLayoutListener(this)
					videoWidth = cameraPreview.measuredWidth
					videoHeight = cameraPreview.measuredHeight
				}

			})

		}

		return _binding.root

	}

	override fun onPause() {

		super.onPause()
		Log.d("TAGTAG", "SetupCameraFragment.onPause")
		// Clearing cameraFragmentVisible makes any pending asyncPlayPreview job skip playback once
		// its delay ends.
		_binding.cameraPreview.visibility = View.INVISIBLE
		setupViewModel.cameraFragmentVisible = false

	}

	override fun onResume() {

		super.onResume()
		Log.d("TAGTAG", "SetupCameraFragment.onResume")
		setupViewModel.cameraFragmentVisible = true
		_binding.cameraPreview.visibility = View.VISIBLE
		// Starts the stream again each time the fragment returns to the foreground.
		asyncPlayPreview()

	}

	override fun onStart() {
		super.onStart()
		Log.d("TAGTAG", "SetupCameraFragment.onStart")
	}

	override fun onStop() {
		Log.d("TAGTAG", "SetupCameraFragment.onStop")
		super.onStop()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		Log.d("TAGTAG", "SetupCameraFragment.onDestroyView")
	}

	override fun onDestroy() {

		super.onDestroy()

		// Frees the native player and engine that were created in onCreateView.
		_mediaPlayer!!.release()
		_libVLC!!.release()
		Log.d("TAGTAG", "SetupCameraFragment.onDestroy")

	}

	companion object {

		@JvmStatic
		fun newInstance(): SetupCameraFragment {
			// The arguments bundle is empty. The fragment reads its settings from Common and the
			// view model.
			val args = Bundle()
			val fragment = SetupCameraFragment()
			fragment.arguments = args
			return fragment
		}

	}

	private val storageSdcard = "/storage/extsd"

	private val storageUsb1 = "/storage/usbhost1"

	private fun playPreview() {

		_binding.cameraPreview.setBackgroundColor(Color.TRANSPARENT)

		_mediaPlayer?.let { mp ->
			if (_binding.cameraPreview.holder.surface.isValid) {
				mp.attachSurface(_binding.cameraPreview)
				playStream()
			} else {
				// Wait for the surface to be created before attaching and playing
				surfaceCallback?.let { _binding.cameraPreview.holder.removeCallback(it) }
				val callback = object : SurfaceHolder.Callback {
					override fun surfaceCreated(holder: SurfaceHolder) {
						mp.attachSurface(_binding.cameraPreview)
						Log.d("TAGTAG2", "홀더에 콜백으로 attachSurfacev")
						playStream()
						Log.d("TAGTAG2", "홀더에 콜백으로 플레이")
					}

					override fun surfaceChanged(
						holder: SurfaceHolder,
						format: Int,
						width: Int,
						height: Int
					) {
					}

					// Stops and detaches when the surface goes away, so the player is not left
					// bound to a destroyed surface. Any exception is only logged.
					override fun surfaceDestroyed(holder: SurfaceHolder) {

						try {
							mp.stop()
							Log.d("TAGTAG2", "surfaceDestroyed Stop")
							mp.detachSurface()
							Log.d("TAGTAG2", "surfaceDestroyed detachSurface")
						} catch (ex: Exception) {
							Log.d("TAGTAG", ex.toString())
						}
					}

				}
				surfaceCallback = callback
				_binding.cameraPreview.holder.addCallback(callback)
			}
		}
	}

	private fun asyncPlayPreview() {

		// Each call launches an independent job. Several calls in quick succession, such as the
		// four observers firing during setup, each stop and restart the stream after their own 500
		// ms delay.
		val coroutineScope = CoroutineScope(Dispatchers.Default)
		coroutineScope.launch {
			delay(500)
			withContext(Dispatchers.Main) {
				// The flag is read on the main thread after the delay, so a fragment paused in the
				// meantime does not start playback.
				if (setupViewModel.cameraFragmentVisible) {
					stopPreview()
					if (Common.cameraKind != 0) {
						playPreview()
					}
				}
			}
		}
	}

	private fun playStream() {
		try {
			val rtsp = Media(
				_libVLC,
				Uri.parse("rtsp://${Uri.encode(Common.cameraUser)}:${Uri.encode(Common.cameraPass)}@${Common.cameraIP}")
			)
			// The same 500 ms buffer is used for live and network caching. Audio is dropped and
			// hardware decoding is turned off.
			val caching = 500
			Log.d("TAGTAG2", "${caching}로 지연 재생중")
			rtsp.addOption(":live-caching=$caching")
			rtsp.addOption(":network-caching=$caching")
			rtsp.addOption(":no-audio")
			rtsp.setHWDecoderEnabled(false, false)
			_mediaPlayer?.media = rtsp
			// The local Media reference is released once it has been handed to the player.
			rtsp.release()
		} catch (e: IOException) {
			throw RuntimeException("Invalid asset folder")
		}
		_mediaPlayer?.play()
	}

	private fun stopPreview() {
		_mediaPlayer?.apply {
			stop()
			detachSurface()
		}
		// The black background marks an idle preview until the next Vout event.
		_binding.cameraPreview.setBackgroundColor(Color.BLACK)
		Log.d("TAGTAG", "stopPreview")
	}
}
