/*
 * Builds an undecorated window with two buttons and routes each visibility change through one
 * Cyvovan_2 object with 50 as the second argument. Abrir runs when the window first appears,
 * Ocultar and Cerrar run from the buttons, and Mostrar runs when the window is restored.
 */
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import Cyvovan.Cyvovan_2;

public class Ejemplo {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Ejemplo");
            Cyvovan_2 fundido = new Cyvovan_2();
            // AWT only lets opacity change on an undecorated frame.
            frame.setUndecorated(true);
            frame.setLayout(new FlowLayout());
            JButton ocultar = new JButton("Ocultar");
            ocultar.addActionListener(e -> fundido.Ocultar(frame, 50));
            JButton cerrar = new JButton("Cerrar");
            cerrar.addActionListener(e -> fundido.Cerrar(frame, 50));
            frame.add(ocultar);
            frame.add(cerrar);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowDeiconified(WindowEvent e) {
                    // Fires when the user restores the minimized window, bringing it back through
                    // Mostrar.
                    fundido.Mostrar(frame, 50);
                }
            });
            frame.pack();
            frame.setLocationRelativeTo(null);
            fundido.Abrir(frame, 50);
        });
    }
}
