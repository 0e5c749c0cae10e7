// Stand-in for Spotlight's RoundedRectangle shape: the size and corner radius of a target's hole.
package com.takusemba.spotlight.shape

class RoundedRectangle(val height: Float, val width: Float, val radius: Float, val duration: Long)
