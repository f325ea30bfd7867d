package lava.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import lava.util.FifoQueue;

/**
 * An <code>EventListener</code> for keystroke buffering.
 *
 * @see java.awt.event.KeyListener
 */
public class KeystrokeBuffer extends KeyAdapter
{
    // ---- keyboard buffer --------------------------------------------------

    protected FifoQueue		queue=	new FifoQueue();

    /**
     * Invoked when a key has been pressed and a keychar value has been
     * established for this event.
     *
     * @param event the <code>KeyEvent</code> info.
     */
    public void keyTyped (KeyEvent event)
	{
	// The queue is also the monitor that getKey waits on, so adds and notifies must hold it.
	synchronized(queue)
	    {
	    queue.addElement(new Integer(event.getKeyChar()));
	    queue.notify();
	    }
	}

    /**
     * Waits for a buffered key if none is available and returns it.
     *
     * @return the key char, or -1 if the wait was interrupted.
     */
     public int getKey ()
	{
	synchronized(queue)
	    {
	    // Waits again whenever a wakeup leaves the queue empty.
	    while (!queue.hasMoreElements())
		{
		try	{queue.wait();}
		catch (InterruptedException x)	{return -1;}
		}
	    // Reads inside the lock, so each key goes to exactly one reader.
	    return ((Integer)queue.nextElement()).intValue();
	    }
	}
    }
