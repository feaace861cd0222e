// Stand-in for Fotoapparat's camera parameters: scale types and focus modes.
package io.fotoapparat.parameter

enum class ScaleType { CenterCrop }

enum class FocusMode { ContinuousFocusPicture, Auto, Fixed }
